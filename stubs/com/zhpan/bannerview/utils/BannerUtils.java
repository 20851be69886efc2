// Stand-in for BannerViewPager 3.x (com.github.zhpanvip:bannerviewpager), which Maven Central
// does not serve.
package com.zhpan.bannerview.utils;

public class BannerUtils {
    /**
     * The data index of an adapter position.
     */
    public static int getRealPosition(int position, int pageSize) {
        return pageSize == 0 ? 0 : position % pageSize;
    }
}
