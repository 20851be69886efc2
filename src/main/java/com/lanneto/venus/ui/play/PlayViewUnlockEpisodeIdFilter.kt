/*
 * Predicate that keeps non-empty episode id strings; a string of spaces still passes.
 */
package com.lanneto.venus.ui.play

internal object PlayViewUnlockEpisodeIdFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.isNotEmpty()
    }
}
