/*
 * Forwards dp-to-pixel conversion to the app's own dpToPx helper.
 */
package dimension

fun dpToPx(value: Int): Int = com.lanneto.venus.ext.dpToPx(value)
