/*
 * Declares a singleton object that has no members.
 */
package com.lanneto.venus.utils

object MoneyUtils
