/*
 * Creates a normal tasks manager from the fragment's current binding and view model.
 */
package com.lanneto.venus.ui.fuli

class NormalTasksManagerFactory(val owner: FuLiFragment) : () -> NormalTasksManager {
    override fun invoke(): NormalTasksManager {
        return NormalTasksManager(owner, owner.binding, owner.viewModel)
    }
}
