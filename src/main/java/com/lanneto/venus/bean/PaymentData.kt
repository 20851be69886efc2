/*
 * Wraps one pay string, which must be given because, unlike the other beans, it has no default.
 */
package com.lanneto.venus.bean

data class PaymentData(
    val pay: String
)
