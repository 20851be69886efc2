/*
 * Wraps an EGoldItem with a view type so a multi-type list adapter can choose its layout.
 */
package com.lanneto.venus.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class EGoldRewardMultiBean(
    override var itemType : Int = TYPE_NORMAL,
    var eGoldItem : EGoldItem = EGoldItem())
    : MultiItemEntity {

    companion object{
        const val TYPE_NORMAL = 1
        const val TYPE_WATCH_DRAMA = 2
    }

}
