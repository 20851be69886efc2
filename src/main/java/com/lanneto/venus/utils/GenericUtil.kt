/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.lanneto.venus.utils

object GenericUtil
