/*
 * Contains an invoke with no body, so calling it performs no work.
 */
package com.lanneto.venus.ui.play

class SetPreLoadDataCallApiBlock7  {
    /**
     * 加载完成
     */
    suspend operator fun invoke(){
    }
}
