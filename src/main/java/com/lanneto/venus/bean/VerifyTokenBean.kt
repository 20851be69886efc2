/*
 * Holds a token verification response: status fields plus a nested model with the phone number,
 * the verify result and a score. Every field has a default, so a missing field is left empty or
 * zero.
 */
package com.lanneto.venus.bean

data class VerifyTokenBean(
    val success:Boolean = false,
    val code:String = "",
    val requestId:String = "",
    val message:String = "",
    val model:VerifyTokenModel = VerifyTokenModel()
){
    override fun toString(): String {
        return "VerifyTokenBean(success=$success, code=$code, requestId=$requestId, message=$message, model=$model)"
    }
    data class VerifyTokenModel(
        val phoneNumber:String = "",
        val verifyResult:String = "",
        val phoneScore:Int = 0
    ){
        /**
         * These are known verifyResult values; the field is a plain String, so it can hold other
         * text too.
         */
        companion object{
            const val PASS = "PASS"
            const val UNKNOWN = "UNKNOWN"
        }

        override fun toString(): String {
            return "VerifyTokenModel(phoneNumber=$phoneNumber, verifyResult=$verifyResult, phoneScore=$phoneScore)"
        }
    }
}
