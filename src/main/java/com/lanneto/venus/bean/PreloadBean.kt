/*
 * Pairs a URL with an integer order; both have defaults, so no-argument construction works.
 */
package com.lanneto.venus.bean

data class PreloadBean(
		var url: String = "",
		var order: Int = 0
)
