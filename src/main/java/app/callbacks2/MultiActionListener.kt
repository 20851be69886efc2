/*
 * Routes many Android and library callbacks through one object by casting `target` to the concrete
 * type each callback expects. `onActivityResult`, `onLoadMore` and `onRefresh` switch on `mode`,
 * while the other callbacks ignore it and use `target` directly. Whoever registers an instance
 * must pair `target` and `mode` with the interface it is registered for, because a mismatched
 * `target` throws `ClassCastException` only when the callback fires. The load-more branches set a
 * no-more-data state that only the refresh handlers in `MultiTargetListener` clear again.
 */
package app.callbacks2

import android.content.ClipData
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lanneto.venus.R
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.ui.fuli.FuLiFragment
import com.lanneto.venus.ui.fuli.exchange.VipExchangeActivity
import com.lanneto.venus.ui.mine.common.InvitationRecordFragment
import com.lanneto.venus.ui.movie.list.MovieListFragment
import com.lanneto.venus.ui.movie.vip.VipMovieListFragment
import com.lanneto.venus.ui.order.OrderHistoryActivity
import com.lanneto.venus.utils.RewardConfigHelper
import okhttp3.Call
import okhttp3.EventListener

/**
 * 一个类型多个函数方法代替，按 mode 分发
 */
class MultiActionListener( val target: Any,  val mode : Int) :
    InputConnectionCompat.OnCommitContentListener
    ,AccessibilityViewCommand ,ActivityResultCallback<ActivityResult>
    ,OnItemClickListener
    ,Interpolator
    ,OnRefreshListener
    ,AccessibilityManagerCompat.TouchExplorationStateChangeListener
    ,OnLoadMoreListener , EventListener.Factory
 {
    // Hands the committed content to the view's receiver; true when the view took it.
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // When the input method grants read access, the permission is requested before the URI is
        // wrapped, so the receiving view can open the content.
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) inputContentInfo.requestPermission()
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri).setExtras(opts).build()
        // `performReceiveContent` returns whatever part of the payload was not consumed, so `null`
        // means the view took all of it.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only mode 2 reacts to a result; any other mode drops it.
        when(mode ){
            2 -> (target as FuLiFragment ).let {
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    // A missing intent or a missing extra both count as false, so no reward or
                    // sign-in follows.
                    val isReceiveReward = result.data?.getBooleanExtra("isReceiveReward", false) ?: false
                    // Purposes other than 1 and 2 ignore the result.
                    if (it.viewModel.rewardAdPurpose == 1) {
                        // 领取普通任务奖励
                        if (isReceiveReward) {
                            it.viewModel.normalTaskReward(10002)
                        }
                    } else if (it.viewModel.rewardAdPurpose == 2) {
                        // 按选中的签到日签到
                        val manager = it.dayCheckInManager.value
                        // Sign-in runs only after the ad reports the reward as received.
                        if (isReceiveReward){
                            manager.run {
                                RewardConfigHelper.signInDays.let { days ->
                                    if (selectedPosition >= 0 && selectedPosition < days.size) {
                                        // Inside `run` the receiver is the check-in manager, so
                                        // `selectedPosition` and `viewModel` here belong to the
                                        // manager, not to the fragment.
                                        viewModel.signIn(days[selectedPosition].findId)
                                    }
                                }
                            }

                        }
                    }
                }
            }
            // PermissionX's own return from the settings page re-asks through its private task
            // and builder, which no public member reaches; the library registers that callback
            // itself, so nothing is done here.
            else -> Unit
        }
    }
    // The accessibility command acts as a click on the drag handle, and the click's handled flag
    // becomes the command result.
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = (target as BottomSheetDragHandleView).performClick()


    // Focusability in touch mode follows the touch-exploration state, turning on when exploration
    // is enabled and off when it is disabled.
    override fun onTouchExplorationStateChanged( enabled: Boolean) { (target as SearchBar).isFocusableInTouchMode = enabled }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        (target as VipExchangeActivity).let {
            // Tapping the already selected item does nothing, which avoids a full adapter redraw.
            if (it.mAdapter.selectedPosition != position) {
                it.mAdapter.selectedPosition = position
                it.mAdapter.notifyDataSetChanged()
            }
        }
    }

    // Every call gets the same listener instance, so events from all calls go to one object.
    override fun create(call: Call): EventListener = target as EventListener


    // `target` must be an easing string, and the interpolator is rebuilt from it on each call; the
    // fraction goes through `Double` and back to `Float`.
    override fun getInterpolation(fraction: Float): Float = Easing.getInterpolator(target as String).get(fraction.toDouble()).toFloat()

    override fun onLoadMore(refreshLayout: RefreshLayout    ) {
        // Mode 8 pages the movie list; every other mode pages the VIP list.
        when (mode) {
            8 -> {
                (target as MovieListFragment ).let {
                    it.viewModel.let { viewModel ->
                        if (viewModel.hasMoreData.value == true) {
                            // The page is advanced before the request, so page 1 asks for page 2;
                            // the `true` flag contrasts with the `false` that the refresh handlers
                            // pass.
                            it.page ++
                            viewModel.getNewMovies(it.page, it.typeId, true)
                        } else {
                            showToast(it.getString(R.string.str_no_more_data))
                            // This blocks further load-more until a refresh calls
                            // `setNoMoreData(false)`.
                            it.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }

                }
            }

            else -> {
                (target as VipMovieListFragment ).let {
                    it.viewModel.let { viewModel ->
                        if (viewModel.hasMore.value == true ) {
                            // The same paging as above, except that `getTypeVideo` takes the type
                            // before the page.
                            it.page ++
                            viewModel.getTypeVideo(it.typeId, it.page, true)
                        } else {
                            showToast(it.getString(R.string.str_no_more_data))
                            it.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
    }

     override fun onRefresh(layout: RefreshLayout     ) {
        // Mode 6 reloads invitation records; every other mode reloads order history.
        when (mode) {
            6 -> {
                (target as InvitationRecordFragment ).let {
                    it.viewModel.loadInviteRecord()
                }
            }

            else -> {
                  (target as OrderHistoryActivity ).let {
                   // The refresh indicator is stopped before the fetch starts, so it does not wait
                   // for the data; the mode 6 branch does not finish it here.
                   layout.finishRefresh()
                   it.viewModel.getOrderHistory()
                }
            }
        }
    }

}
