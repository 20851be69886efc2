/*
 * Sends each click, chosen by the integer kind fixed at construction, to one of four kinds of
 * action: a static view handler on a dialog or popup, a TheRouter navigation to a path, a sticky
 * EventBus post, or a manual update check; nothing but kind is stored, so one instance always runs
 * the same branch.
 */
package app.listeners

import android.view.View
import com.taobao.update.datasource.UpdateDataSource
import com.therouter.TheRouter
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.view.DialogSignInReward
import com.lanneto.venus.view.PrivacyTipDialog
import com.lanneto.venus.view.xpopup.NoticePopup
import org.greenrobot.eventbus.EventBus

/**
 * Click listener without captured state; [kind] selects the action:
 *   0-7   → view click handlers of DialogSignInReward, PrivacyTipDialog and NoticePopup
 *   8-14  → router navigation or an event post
 *   15    → manual update check
 *   other → posts GO_TO_MOVIE
 */
class MainClickListener(
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind outside 0 to 15, including negatives, falls through to the GO_TO_MOVIE post at
        // the end.
        when (kind) {
            0 -> DialogSignInReward.logClick(v)
            1 -> PrivacyTipDialog.openPrivacyPolicy(v)
            2 -> PrivacyTipDialog.openPrivacyPolicyLink(v)
            3 -> PrivacyTipDialog.openUserAgreement(v)
            4 -> PrivacyTipDialog.openUserAgreementLink(v)
            5 -> PrivacyTipDialog.openPersonalInfoList(v)
            6 -> PrivacyTipDialog.openPersonalInfoListLink(v)
            7 -> NoticePopup.onJumpClick(v)
            8 -> TheRouter.build("/PAYORDERS").navigation()
            9 -> TheRouter.build("/BUY_LIST_NEW").navigation()
            // postSticky keeps the event stored, so a subscriber that registers after this click
            // still receives GO_TO_INTEREST with argument 0.
            10 -> EventBus.getDefault().postSticky(MessageEvent(MessageEvent.GO_TO_INTEREST, 0))
            11 -> TheRouter.build("/BUY_LIST_NEW").navigation()
            12 -> TheRouter.build("/MINE/SYSTEM").navigation()
            13 -> TheRouter.build("/juchang/tvHistory").navigation()
            14 -> {
                TheRouter.build("/PLAY/SEARCH").navigation()
            }
            15 -> UpdateDataSource.getInstance().startManualUpdate(false)
            else -> {
                // Also sticky, so a screen subscribing later still gets GO_TO_MOVIE with true.
                EventBus.getDefault().postSticky(MessageEvent(MessageEvent.GO_TO_MOVIE, true))
            }
        }
    }
}
