/*
 * Lists wallpaper image strings in a vertical RecyclerView backed by XMWallpagerViewModel. Loading
 * starts in initView and runs again on pull-to-refresh or load-more. Each list posted to images
 * goes to the adapter through setupRefresh, along with the refresh layout. Tapping a row opens
 * XMPictureActivity with that row's string.
 */
package com.lanneto.xiaomi.wallpager

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.databinding.FragmentWallpagerBinding
import ext.loadImage
import ext.loadMoreListener
import ext.setupRefresh

class XMWallpagerFragment : TQBaseFragment<FragmentWallpagerBinding, XMWallpagerViewModel>(FragmentWallpagerBinding::inflate) {

    companion object

    private val mAdapter = object :
        BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_fragment_wallpager_adapter) {
        override fun convert(holder: BaseViewHolder, item: String?) {
            // A null item loads an empty string.
            holder.getView<ImageView>(R.id.wallpaper).loadImage(item ?: "")
        }
    }

    override fun initView() {
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadWallpapers()
        }

        // Results reach the list only through the images observer registered in initObservers.
        viewModel.loadWallpapers()
    }

    override fun initObservers() {

        viewModel.images.observe(this) { data ->
            mAdapter.setupRefresh(
                binding.refreshLayout,
                data,
                loadMoreListener {
                    viewModel.loadWallpapers()
                },
                1,
                1000
            )
        }
    }

    override fun initListeners() {
        // The position indexes the view model's current list, so an unset list sends a null extra,
        // which the picture screen loads as empty.
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(activity, XMPictureActivity::class.java)
                    .putExtra("imgUrl", viewModel.images.value?.get(position))
            )
        }
    }


}
