/*
 * Holds a product listing as nested immutable data classes: a top-level holder with two product
 * lists, one label colour set, tip strings and a single banner entry. Every property is nullable
 * and has no default, so building an instance needs every argument and readers must handle null on
 * each field. Flag-like fields such as is_hot are Int? while is_os is Boolean?, so the two kinds
 * are checked differently.
 */
package com.lanneto.venus.bean

/**
 * data holds Data items and vipData holds VIP items; the two lists use different classes, and
 * dy_im_id is Any?, so its type must be checked before use.
 */
data class ProductBean(
    val data: List<Data>?,
    val vipData: List<VIP>?,
    val dy_im_id: Any?,
    val dy_im_platform: String?,
    val dy_im_sh: Int?,
    val ios_tip: String?,
    val is_os: Boolean?,
    val labelColor: LabelColor?,
    val tips: List<String>?,
    val vipBanner: VipBanner?
) {
    /**
     * Data, VIP and VipBanner repeat most property names, so a change to one does not carry over
     * to the others; Any? fields such as banner and s_time need a type check before use.
     */
    data class Data(
        val banner: Any?,
        val channelid: Int?,
        val cz_control: Int?,
        val desc: String?,
        val e_time: Any?,
        val first_day_egold: Int?,
        val give_total_fee: Int?,
        val id: Int?,
        val info: String?,
        val is_def: Int?,
        val is_finger: Int?,
        val is_hot: Int?,
        val is_light: Int?,
        val is_promotion: Int?,
        val is_show: Int?,
        val label: String?,
        val mask_img: Any?,
        val mini_img: Any?,
        val num: Int?,
        val order: Int?,
        val other_day_egold: Int?,
        val pay_total_fee: Int?,
        val product_type: Int?,
        val products_channel_id: Int?,
        val promotion_desc: String?,
        val s_time: Any?,
        val type: Int?
    )

    /**
     * Colours are kept as raw strings; nothing here parses or checks them.
     */
    data class LabelColor(
        val background: String?,
        val color: String?,
        val light_background: String?
    )

    /**
     * Has every Data field plus agent_uid and remark, but banner, mini_img, mask_img, s_time and
     * e_time are String? instead of Any?.
     */
    data class VIP(
        val id: Int?,
        val pay_total_fee: Int?,
        val give_total_fee: Int?,
        val type: Int?,
        val num: Int?,
        val desc: String?,
        val info: String?,
        val is_def: Int?,
        val is_promotion: Int?,
        val promotion_desc: String?,
        val is_hot: Int?,
        val is_show: Int?,
        val banner: String?,
        val mini_img: String?,
        val mask_img: String?,
        val s_time: String?,
        val e_time: String?,
        val cz_control: Int?,
        val channelid: Int?,
        val products_channel_id: Int?,
        val first_day_egold: Int?,
        val other_day_egold: Int?,
        val label: String?,
        val product_type: Int?,
        val is_light: Int?,
        val order: Int?,
        val is_finger: Int?,
        val agent_uid: Long?,
        val remark: String?
    )

    /**
     * Has every Data field with the same types, plus bannerImg, playTip and vipDesc; the holder
     * keeps only one of these, not a list.
     */
    data class VipBanner(
        val banner: Any?,
        val bannerImg: String?,
        val channelid: Int?,
        val cz_control: Int?,
        val desc: String?,
        val e_time: Any?,
        val first_day_egold: Int?,
        val give_total_fee: Int?,
        val id: Int?,
        val info: String?,
        val is_def: Int?,
        val is_finger: Int?,
        val is_hot: Int?,
        val is_light: Int?,
        val is_promotion: Int?,
        val is_show: Int?,
        val label: String?,
        val mask_img: Any?,
        val mini_img: Any?,
        val num: Int?,
        val order: Int?,
        val other_day_egold: Int?,
        val pay_total_fee: Int?,
        val playTip: String?,
        val product_type: Int?,
        val products_channel_id: Int?,
        val promotion_desc: String?,
        val s_time: Any?,
        val type: Int?,
        val vipDesc: String?
    )
}
