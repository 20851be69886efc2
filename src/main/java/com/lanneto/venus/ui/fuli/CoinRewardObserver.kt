/*
 * Restarts the coin-count animation each time a gold reward result arrives, counting from the view
 * model's previous gold to the new balance.
 */
package com.lanneto.venus.ui.fuli

import com.lanneto.venus.bean.GoldRewardBean

class CoinRewardObserver(val owner: FuLiFragment) : ((GoldRewardBean.GoldResult) -> Unit) {
    override fun invoke(data: GoldRewardBean.GoldResult) {
        val goldBalance = data.eGoldReward
        // Cancelling first stops any running count; a zero or negative balance leaves it stopped.
        owner.coinValueAnimator.cancel()
        if (goldBalance > 0) {
            owner.coinValueAnimator.setIntValues(owner.viewModel.previousGold, goldBalance)
            owner.coinValueAnimator.start()
        }
    }
}
