/*
 * Shows a list of InformationBean entries in a RecyclerView. initView attaches the adapter and
 * layout manager, observes the view model's list and requests the first load. Each value emitted
 * by XMInformationViewModel.list is passed to setList, and convert then fills each row from one
 * bean.
 */
package com.lanneto.xiaomi.information

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.bean.InformationBean
import com.lanneto.venus.databinding.FragmentInformationBinding
import q7.ImageLoader

class XMInformationFragment : TQBaseFragment<FragmentInformationBinding, XMInformationViewModel>(
    FragmentInformationBinding::inflate
) {

    private val mAdapter = object : BaseQuickAdapter<InformationBean?, BaseViewHolder>(
        R.layout.item_information
    ) {
        // A null item still binds: the cover falls back to an empty path, and the string template
        // prints the read count as "阅读:null".
        override fun convert(holder: BaseViewHolder, item: InformationBean?) {
            ImageLoader.loadImage(
                holder.getView<ImageView>(R.id.img), item?.coverImg ?: ""
            )
            holder.setText(R.id.title, item?.title)
            holder.setText(R.id.author, item?.author)
            holder.setText(R.id.read_count, "阅读:${item?.readNum}")
        }
    }

    override fun initView() {
        binding.run {
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Pulling to refresh calls getInformationList again.
            refreshLayout.setOnRefreshListener { viewModel.getInformationList() }
            button.setOnClickListener { }
        }

        ImageLoader.onItemClick(mAdapter) { _, _, _ -> }
        // The observer is tied to this fragment's lifecycle. Each emission replaces the adapter's
        // whole list rather than appending to it.
        viewModel.list.observe(this) {
            mAdapter.setList(it)
        }
        // Initial load on start; refreshLayout's refresh listener issues the same request again.
        viewModel.getInformationList()
    }

    companion object
}
