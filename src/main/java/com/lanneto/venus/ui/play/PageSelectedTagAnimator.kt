/*
 * The first call sets layoutSlideUp's tag to 1 and starts showAnimation if playUrl is empty. Once
 * the tag is 1, later calls do nothing.
 */
package com.lanneto.venus.ui.play

class PageSelectedTagAnimator(private val activity: PlayActivityV3) {

    fun run() {
        if (activity.binding.layoutSlideUp.tag as Int != 1) {
            activity.binding.layoutSlideUp.tag = 1
            if (activity.viewModel.playUrl.isEmpty()) {
                activity.showAnimation.start()
            }
        }
    }
}
