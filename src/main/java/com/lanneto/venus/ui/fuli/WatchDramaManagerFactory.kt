/*
 * Creates a watch drama manager from the fragment's current binding and view model.
 */
package com.lanneto.venus.ui.fuli

class WatchDramaManagerFactory(val owner: FuLiFragment) : () -> WatchDramaManager {
    override fun invoke(): WatchDramaManager {
        return WatchDramaManager(owner, owner.binding, owner.viewModel)
    }
}
