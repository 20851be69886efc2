/*
 * Click listener that routes a click to one of three static handlers on the captured reward
 * dialog, chosen by mode: 0 goes to the close handler, 1 to the action button handler, and any
 * other value to the reward page handler.
 */
package app.reward;

import android.view.View;

import com.lanneto.venus.view.xpopup.RewardDialogV3;

public final class RewardClickListener implements View.OnClickListener {
    public final int mode;
    public final RewardDialogV3 dialog;

    public RewardClickListener(RewardDialogV3 rewardDialogV3, int i) {
        this.mode = i;
        this.dialog = rewardDialogV3;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RewardDialogV3.onCloseClick(dialog, view);
                return;
            case 1:
                RewardDialogV3.onActionButtonClick(dialog, view);
                return;
            default:
                RewardDialogV3.onRewardPageClick(dialog, view);
                return;
        }
    }
}
