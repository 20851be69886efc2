/*
 * Holds a pattern matching whole integers with an optional leading minus sign.
 */
package com.lanneto.venus.utils

/**
 * 货币金额工具类
 */
object AmountUtils {
    const val CURRENCY_FEN_REGEX = "\\-?[0-9]+"
}
