/*
 * Flattens the index data into one list for a multi-item view and posts it to the view model's
 * movieList. Each nav entry becomes a type-1 title row, followed by up to three type-2 rows that
 * hold its videos, so titles and videos stay interleaved in nav order.
 */
package com.lanneto.venus.ui.movie

import com.lanneto.venus.bean.IndexData
import com.lanneto.venus.bean.MovieMainBean

internal class HandleDataForMultiItem(
    private val data: IndexData,
    private val viewModel: MovieViewModel
) {
    fun execute() {
        val list = arrayListOf<MovieMainBean>()
        // With no nav entries the loop is skipped, and an empty list is still posted.
        if (data.nav.isNotEmpty()) {
            var nav: IndexData.NavItem
            for (i in data.nav.indices) {
                nav = data.nav[i]
                list.add(
                    MovieMainBean(
                        1,
                        MovieMainBean.NavTitle(nav.id, nav.name, nav.sort)
                    )
                )
                if (nav.video_list.isNotEmpty()) {
                    // Each category shows at most three videos
                    if (nav.video_list.size <= 3) {
                        for (j in nav.video_list.indices) {
                            list.add(MovieMainBean(2, details = nav.video_list[j]))
                        }
                    } else {
                        // For example, with five videos only indices 0, 1 and 2 are added, and the
                        // rest are dropped.
                        for (j in 0 until 3) {
                            list.add(MovieMainBean(2, details = nav.video_list[j]))
                        }
                    }
                }
            }
        }

        // The list is posted once, after it is fully built, so observers get all title and video
        // rows in a single update.
        viewModel.movieList.postValue(list)
    }
}
