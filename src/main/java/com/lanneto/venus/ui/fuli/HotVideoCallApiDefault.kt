package com.lanneto.venus.ui.fuli

// Default callApi block used by getHotVideo; its body is not available.
inline fun hotVideoCallApiDefault() {
}
