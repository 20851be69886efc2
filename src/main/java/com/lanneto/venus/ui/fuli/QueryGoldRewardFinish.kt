/*
 * Last handler launched on every path of the gold reward call; its body is empty.
 */
package com.lanneto.venus.ui.fuli

internal class QueryGoldRewardFinish {

    suspend operator fun invoke() {
    }
}
