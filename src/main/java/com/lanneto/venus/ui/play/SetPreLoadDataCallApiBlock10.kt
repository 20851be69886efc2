/*
 * Its invoke has an empty body and returns at once with no effect.
 */
package com.lanneto.venus.ui.play

class SetPreLoadDataCallApiBlock10  {
    /**
     * 加载失败
     */
    suspend operator fun invoke(){
    }
}
