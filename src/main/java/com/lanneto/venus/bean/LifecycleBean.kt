/*
 * Pairs an activity name with a flag for whether it is in front.
 */
package com.lanneto.venus.bean

data class LifecycleBean (
    val activityName:String,
    val isFront:Boolean)
