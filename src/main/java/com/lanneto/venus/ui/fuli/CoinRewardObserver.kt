package com.lanneto.venus.ui.fuli

import com.lanneto.venus.bean.GoldRewardBean

class CoinRewardObserver(val owner: FuLiFragment) : ((GoldRewardBean.GoldResult) -> Unit) {
    override fun invoke(data: GoldRewardBean.GoldResult) {
        val addGold = data.eGoldReward
        // Cancel first so an earlier run never overlaps; a reward of zero or less leaves it
        // stopped.
        owner.coinValueAnimator.cancel()
        if (addGold > 0) {
            owner.coinValueAnimator.setIntValues(owner.viewModel.pageIndex, addGold)
            owner.coinValueAnimator.start()
        }
    }
}
