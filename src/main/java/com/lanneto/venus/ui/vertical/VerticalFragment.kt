/*
 * Builds a two-page pager, with the interested page at index 0 and the recommend page at index 1,
 * under a tab strip pushed below the status bar, and keeps recommend playback in step with the
 * visible page. Page selection, onResume, refreshCurrentPage and pauseRecommendPage start or stop
 * recommend playback depending on whether the current item is 1. Sticky bus events switch the
 * page, open the movie player, or hide the tabs and lock swiping. The selected index lives in the
 * companion field currentPage, which initView reads back, and initView must run before the
 * listeners or events touch the lateinit fields.
 */
package com.lanneto.venus.ui.vertical

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lanneto.venus.R
import com.lanneto.venus.adapter.PagerAdapter
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.databinding.FragmentVerticalBinding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.getStatusBarHeight
import com.lanneto.venus.ext.whenLaidOutWithSize
import com.lanneto.venus.ui.vertical.interested.InterestedFragment
import com.lanneto.venus.ui.vertical.interested.InterestedViewModel
import com.lanneto.venus.ui.vertical.recommend.RecommendFragmentV2
import com.therouter.TheRouter

/**
 * Hosts the interested and recommend pages in a tabbed view pager.
 */
class VerticalFragment : TQBaseFragment<FragmentVerticalBinding, TQBaseViewModel>(
    FragmentVerticalBinding::inflate
) {
    private val fragments: ArrayList<Fragment> = ArrayList()
    private lateinit var mAdapter: PagerAdapter
    private lateinit var recommendFragmentV2: RecommendFragmentV2
    private lateinit var mInterestedFragment: InterestedFragment
    override fun isEventBusEnabled(): Boolean =true
    override fun initView() {
        // Top margin equals the status bar height so the tabs sit below it; the margin is skipped
        // only when layoutParams is null.
        val height = getStatusBarHeight(requireContext())
        val laytParams: ViewGroup.MarginLayoutParams? =
            binding.layoutTab.layoutParams as ViewGroup.MarginLayoutParams?
        laytParams?.setMargins(0, height, 0, 0)
        binding.layoutTab.layoutParams = laytParams

        recommendFragmentV2= RecommendFragmentV2.newInstance()
        mInterestedFragment= InterestedFragment.newInstance()
        // Insertion order fixes the page indexes that every position check in this class relies
        // on.
        fragments.add(mInterestedFragment)
        fragments.add(recommendFragmentV2)
        // One title per page from the verticalTitle array, matched to pages by order.
        mAdapter = PagerAdapter(childFragmentManager, fragments, resources.getStringArray(R.array.verticalTitle))
        binding.verticalViewPager.setHasTransientState(true)
        binding.verticalViewPager.adapter = mAdapter


        binding.tabVerticalMenu.setupWithViewPager(binding.verticalViewPager)

        // Restores the last selected page; the default of 1 opens on the recommend page.
        binding.verticalViewPager.currentItem= currentPage
    }


    /**
     * Each branch casts event.data to the type it expects, so data of any other type throws a
     * ClassCastException.
     */
    override fun eventStickyMain(event: MessageEvent<*>?) {
        event?.let {
            if (event.type == InterestedFragment.EVENT_ENTER_PAGE) {
                // The data is the target page index.
                binding.verticalViewPager.currentItem = event.data as Int
            } else if (event.type == InterestedFragment.EVENT_JUMP_TO_PLAY) {
                // The data is passed as videoId to the /PLAY/MOVIE route with slide animations.
                TheRouter.build("/PLAY/MOVIE")
                    .withInt("videoId", event.data as Int)
                    .withInAnimation(R.anim.slide_in_right)
                    .withOutAnimation(R.anim.slide_out_left)
                    .navigation(requireContext())
            } else if (event.type == 4) {
                // True hides the tabs and disables swiping, so the current page stays fixed; false
                // restores both.
                val hidden=event.data as Boolean
                if (hidden)
                {
                    binding.layoutTab.visibility= View.GONE
                    binding.verticalViewPager.isPagingEnabled = false
                }else{
                    binding.layoutTab.visibility= View.VISIBLE
                    binding.verticalViewPager.isPagingEnabled = true
                }
            }
        }
    }

    override fun initListeners() {
        binding.verticalViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Entering page 1 unpauses and starts recommend playback, and leaving it pauses and
            // stops it.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    // Each page selection records its index in currentPage.
                    currentPage = 1
                    recommendFragmentV2.setPaused(false)
                    recommendFragmentV2.startPlay()
                } else {
                    currentPage = 0
                    recommendFragmentV2.setPaused(true)
                    recommendFragmentV2.stopPlay()
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    fun getTabViewPosition(block: (top: Int,height:Int) -> Unit) {
        val tabView = binding.layoutTab
        // The tab's top and height are read only inside this callback, after layout.
        tabView.whenLaidOutWithSize {
            val tabViewTop = tabView.top
            val tabViewHeight = tabView.height
            block(tabViewTop,tabViewHeight)
        }
    }

    override fun onResume() {
        super.onResume()
        // Plays only when the recommend page is current and also resumed itself; on page 0 it is
        // stopped.
        if (binding.verticalViewPager.currentItem == 1) {
            if (recommendFragmentV2.isResumed)
                recommendFragmentV2.startPlay()
        }else{
            recommendFragmentV2.stopPlay()
        }
    }

     fun refreshCurrentPage(){
        // The isInitialized checks let this be called before initView without failing.
        if (::recommendFragmentV2.isInitialized && binding.verticalViewPager.currentItem == 1) {
            recommendFragmentV2.setPaused(false)
            recommendFragmentV2.startPlay()
        }else if(::mInterestedFragment.isInitialized && binding.verticalViewPager.currentItem == 0){
            // On page 0 the subscribe list is reloaded through the interested page's view model.
            val viewModel=mInterestedFragment.viewModel as InterestedViewModel
            viewModel.getSubscribeList()
        }
    }

    fun pauseRecommendPage(){
        if (::recommendFragmentV2.isInitialized && binding.verticalViewPager.currentItem == 1) {
            recommendFragmentV2.setPaused(true)
            recommendFragmentV2.stopPlay()
        }
    }


    companion object {
        /**
         * Shared by every instance, so it outlives recreation of this fragment within the process.
         */
        var currentPage= 1
    }


}
