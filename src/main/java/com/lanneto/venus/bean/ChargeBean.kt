/*
 * Immutable data holder for one charge record, keeping its property names in snake_case and
 * storing ids, amounts, counts and states as plain Int values.
 */
package com.lanneto.venus.bean

/**
 * No field has a default, so every value must be supplied; only updated_at, pay_type, trade_no,
 * appid, mch_id, ad_num and ad_id may be null.
 */
data class ChargeBean (
    val id:Int,
    val user_id:Int,
    val out_trade_no:String,
    val total_fee:Int,
    val state:Int,
    val created_at:String,
    val updated_at:String?,
    val pay_type:String?,
    val trade_no:String?,
    val desc:String,
    val type:Int,
    val num:Int,
    val pay_total_fee:Int,
    val give_total_fee:Int,
    val episode_id:Int,
    val product_id:Int,
    val pay_times:Int,
    val is_del:Int,
    val video_id:Int,
    val channelid:Int,
    val ptid:Int,
    val ip_addr:String,
    val appid:String?,
    val app_type:Int,
    val settle_state:Int,
    val mch_id:String?,
    val ad_num:String?,
    val upload_state:Int,
    val ad_id:String?
)
