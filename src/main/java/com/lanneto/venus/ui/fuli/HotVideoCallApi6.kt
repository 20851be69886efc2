package com.lanneto.venus.ui.fuli

/**
 * Declares hotVideoStep6, a suspend function whose empty body makes calls have no effect.
 */
internal suspend fun hotVideoStep6() {

}
