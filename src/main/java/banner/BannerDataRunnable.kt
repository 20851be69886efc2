package banner

import com.lanneto.venus.bean.IndexData
import com.zhpan.bannerview.BannerViewPager

/**
 * Hands the index's swiper items to the banner when run (posted to the banner's queue).
 */
class BannerDataRunnable(
    private val bannerView: BannerViewPager<Any?>,
    private val data: List<IndexData.VideoItem>?
) : Runnable {
    override fun run() {
        bannerView.refreshData(data)
    }
}
