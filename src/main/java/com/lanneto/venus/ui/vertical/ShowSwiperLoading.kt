/*
 * Shows the swiper's loading indicator by posting a true loading event.
 */
package com.lanneto.venus.ui.vertical

import com.lanneto.venus.base.ViewEvent

internal fun VerticalViewModelV2.showSwiperLoading() {
    loadingEvent.postValue(ViewEvent(true))
}
