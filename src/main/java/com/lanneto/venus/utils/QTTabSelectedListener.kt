/*
 * Declares an abstract TabLayout tab-selection listener and leaves its callbacks for subclasses to
 * implement.
 */
package com.lanneto.venus.utils

import com.google.android.material.tabs.TabLayout

abstract class QTTabSelectedListener : TabLayout.OnTabSelectedListener
