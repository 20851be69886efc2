/*
 * Shows a scrolling text banner and a tabbed pager of movie lists built from the view model's type
 * list. initView fills the banner and requests the index data. initListeners observes the results
 * and shows either an empty view on error or the tabs and pager on success. initData wires the
 * retry, history and search clicks.
 */
package com.lanneto.venus.ui.movie

import app.listeners.ActionClickListener
import app.listeners.MainClickListener
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import clicks.BackClickListener
import com.lanneto.venus.R
import com.lanneto.venus.adapter.PagerAdapter
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.databinding.FragmentMovieBinding
import com.lanneto.venus.ui.movie.custom.CustomFragmentV1
import com.lanneto.venus.ui.movie.list.MovieListFragment
import com.lanneto.venus.ui.movie.vip.VipMovieListFragment
import me.ixrotia.textbanner.adapter.SimpleTextBannerAdapter

class MovieFragment : TQBaseFragment<FragmentMovieBinding, MovieViewModel>(FragmentMovieBinding::inflate) {
    private val fragments = ArrayList<Fragment>()
    val bannerTitles = arrayOf(
        "冒牌天王",
        "封神之东皇大帝",
        "落跑娇妻",
        "离婚后我落地成王",
        "甜宠龙凤胎",
        "落跑娇妻",
    )
    private val bannerDescriptions = arrayOf(
        "沈爷，你失宠了",
        "我靠许愿成家",
        "男闺蜜终成眷属",
        "重生之财源滚滚",
        "月薪两千成首付",
        "至尊战帝",
    )

    override fun initView() {
        val adapter = SimpleTextBannerAdapter(activity)
        adapter.texts = bannerTitles.toList()
        adapter.itemLayoutId = R.layout.item_text_banner_simple
        binding.textBanner.setAdapter(adapter)
        binding.textBanner.setOnClickListener(ActionClickListener(adapter, this, 8))

        // Starts the load whose results reach the errorMessage and typeList observers registered
        // in initListeners.
        viewModel.getIndexData()
    }

    override fun initListeners() {
        viewModel.errorMessage.observe(this) {
            // A null error is ignored; otherwise a random network tip is shown in place of the
            // tabs and pager.
            it?.let {
                val tips = netErrorTips.getRandomTip()
                binding.layoutEmptyView.root.isVisible = true
                binding.layoutEmptyView.tvEmpty.text = tips
                binding.linearTab.isVisible = false
                binding.movieViewPager.isVisible = false

            }
        }
        viewModel.typeList.observe(this) { typeList ->
            binding.layoutEmptyView.root.isVisible = false
            binding.linearTab.isVisible = true
            binding.movieViewPager.isVisible = true
            // Titles follow the types' sort order, and two fixed tabs go in front, so three types
            // give five titles.
            val movieInTitleList = typeList.sortedBy {
                it.sort
            }.map {
                it.name
            }.toMutableList()
            movieInTitleList.add(0, "首页")
            movieInTitleList.add(1, getString(R.string.str_vip))


            // Clearing first stops repeated emissions from stacking pages. Fragments are added in
            // the same order as the titles, so page i matches title i.
            fragments.clear()
            fragments.add(CustomFragmentV1())
            fragments.add(VipMovieListFragment("137", false))
            typeList.sortedBy { it.sort }.forEach {
                fragments.add(MovieListFragment(it.id.toString()))
            }

            with(binding.movieViewPager) {
                setHasTransientState(true)
                // Keeps up to three pages on each side of the current one alive.
                offscreenPageLimit = 3
                adapter = PagerAdapter(childFragmentManager, fragments, movieInTitleList.toTypedArray())
            }
            // Binds the tab strip to the pager once its adapter is set.
            binding.tabMovieMenu.setupWithViewPager(binding.movieViewPager)
        }
    }

    override fun initData() {
        binding.layoutEmptyView.btnRetry.setOnClickListener(BackClickListener(this, 14))
        binding.ivHistory.setOnClickListener(MainClickListener(13))  //观看记录
        binding.search.setOnClickListener(MainClickListener(14))  //搜索
    }

    companion object
}
