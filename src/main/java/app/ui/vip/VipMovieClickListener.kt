/*
 * Handles VipMovieListFragment clicks by kind: 0 plays the second item, and any other value
 * reloads the list from page 1.
 */
package app.ui.vip

import android.view.View
import com.lanneto.venus.ui.movie.vip.VipMovieListFragment

class VipMovieClickListener(
    private val fragment: VipMovieListFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // Open the second video of the list
                // A null list becomes empty, and a list with fewer than two items does nothing.
                // For example, with three items, recommends[1] is played.
                val recommends = fragment.viewModel.secondItems.value ?: mutableListOf()
                if (recommends.size >= 2) {
                    fragment.navigateToPlay(recommends[1])
                }
            }
            else -> { // Reload vip movie data
                fragment.page = 1
                // The page resets to 1 before the call, and needReload is passed as false.
                fragment.viewModel.getTypeVideo(fragment.typeId, fragment.page, needReload = false)
            }
        }
    }


}
