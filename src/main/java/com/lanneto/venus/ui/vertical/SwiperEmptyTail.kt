/*
 * A private, empty view model extension that does nothing when called.
 */
package com.lanneto.venus.ui.vertical

private fun VerticalViewModelV2.swiperEmptyTail() {
}
