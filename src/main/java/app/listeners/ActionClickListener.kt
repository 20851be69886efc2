package app.listeners

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.snackbar.Snackbar
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.permissionx.guolindev.dialog.DefaultDialog
import com.permissionx.guolindev.request.ChainTask
import com.lanneto.venus.R
import com.lanneto.venus.adapter.DayCheckInAdapter
import com.lanneto.venus.adapter.PlayViewAdapter
import com.lanneto.venus.adapter.WatchDramaAdapter
import com.lanneto.venus.base.TQBaseViewHolder
import com.lanneto.venus.bean.IndexData
import com.lanneto.venus.bean.SearchBean
import com.lanneto.venus.databinding.LayoutPayPayBinding
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.ui.buy.pay.PayActivity
import com.lanneto.venus.ui.buy.pay.PayViewModel
import com.lanneto.venus.ui.movie.MovieFragment
import com.lanneto.venus.ui.movie.MovieViewModel
import com.lanneto.venus.ui.movie.custom.CustomFragmentV1
import com.lanneto.venus.ui.search.SearchListActivity
import com.lanneto.venus.ui.search.SearchListViewModel
import com.lanneto.venus.view.TaskItemView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import me.ixrotia.textbanner.adapter.SimpleTextBannerAdapter

/**
 * Click listener holding two captured values, [target] and [argument]; [kind] selects the action:
 *
 *   0 → TaskItemView click (target = callback, argument = TaskItemView)
 *   1 → DayCheckInAdapter item click (target = adapter, argument = TQBaseViewHolder)
 *   2 → PlayViewAdapter back click (target = adapter, argument = AdViewHolder)
 *   3 → WatchDramaAdapter item click (target = adapter, argument = TQBaseViewHolder)
 *   4 → banner page click (target = BaseBannerAdapter, argument = BaseViewHolder)
 *   5 → WeChat pay button (target = LayoutPayPayBinding, argument = PayActivity)
 *   6 → MultiItemTypeAdapter item click (target = adapter, argument = ViewHolder)
 *   7 → permission dialog cancel (target = DefaultDialog, argument = BaseTask)
 *   8 → text banner refresh (target = SimpleTextBannerAdapter, argument = MovieFragment)
 *   9 → Snackbar action (target = Snackbar, argument = View.OnClickListener)
 *   other → search suggestion click (target = SearchListActivity, argument = SearchBean)
 */
class ActionClickListener(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {
    /**
     * Each branch casts [target] and [argument] to the types listed for its kind. A mismatch
     * throws ClassCastException at click time, not at construction.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as (TaskItemView) -> kotlin.Unit
                val view = argument as TaskItemView
                TaskItemView.dispatchClick(listener, view, v)
            }
            1 -> {
                val adapter = target as DayCheckInAdapter
                val holder = argument as TQBaseViewHolder
                val l = adapter.listener
                // The position is read at click time, not bind time, so it follows later inserts
                // and moves. Without a listener the click is dropped.
                if (l != null) l.onItemClick(holder.absoluteAdapterPosition)
            }
            2 -> {
                val adapter = target as PlayViewAdapter
                // Nothing happens while no pausable activity is set; [argument] is not read here.
                adapter.pausableActivity?.handleClick(PlayViewAdapter.ClickType.BACK)
            }
            3 -> {
                val adapter = target as WatchDramaAdapter
                val holder = argument as TQBaseViewHolder
                adapter.itemClickListener?.onItemClick(holder.absoluteAdapterPosition)
            }
            4 -> {
                val adapter = target as BaseBannerAdapter<*>
                val holder = argument as BaseViewHolder<*>
                val pos = holder.adapterPosition
                // Clicks are ignored when there is no page listener or the holder reports -1 as
                // its position.
                val pageClickListener = adapter.pageClickListener
                if (pageClickListener != null && pos != -1) {
                    // Map the looping adapter position back to the data index; the page listener
                    // (CustomFragmentV1's) opens that item.
                    val dataPos = BannerUtils.getRealPosition(pos, adapter.data.size)
                    pageClickListener.onPageClick(v, dataPos)
                }
            }
            5 -> {
                // Pay with WeChat once the agreement is accepted and WeChat is installed
                val binding = target as LayoutPayPayBinding
                val context = argument as PayActivity
                // Agreement is checked before installation, so a user missing both sees only the
                // agreement toast.
                if (!binding.agreementCheckBox.isChecked) {
                    val string = context.getString(R.string.str_please_agree_to_the_agreement_first)
                    showToast(string)
                } else {
                    if (!AppUtils.b("com.tencent.mm")) {
                        val string1 = context.getString(R.string.str_please_install_wechat_first)
                        showToast(string1)
                    } else {
                        val vm = context.viewModel as PayViewModel
                        // A missing loading value or null id leaves the tap without effect.
                        val id = vm.loading.value?.id
                        if (id != null) {
                            vm.sendWxPay(id.toInt())
                        }
                    }
                }
            }
            6 -> {
                val adapter = target as MultiItemTypeAdapter<*>
                val holder = argument as ViewHolder
                if (adapter.onItemClickListener != null) {
                    // Item position without the header views
                    val position = holder.adapterPosition - adapter.headersCount
                    val listener = adapter.onItemClickListener
                    listener!!.onItemClick(v, holder, position)
                }
            }
            7 -> {
                val dialog = target as DefaultDialog
                val task = argument as ChainTask
                dialog.dismiss()
                task.finish()
            }
            8 -> {
                val adapter = target as SimpleTextBannerAdapter
                val fragment = argument as MovieFragment
                // toList assigns a copy, so later changes to the fragment's bannerTexts reach the
                // adapter only on the next click.
                adapter.b = fragment.bannerTexts.toList()
                adapter.b()
            }
            9 -> {
                (argument as View.OnClickListener).onClick(v)
                (target as Snackbar).dismiss()
            }
            else -> {
                val activity = target as SearchListActivity
                val item = argument as SearchBean
                // The search uses the same text that is placed in the input, so the field and the
                // requested keyword list match.
                activity.binding.searchBar.searchInput.setText(item.item)
                val vm = activity.viewModel as SearchListViewModel
                vm.getSearchKeyWordList(item.item)
            }
        }
    }
}
