/*
 * Two share kinds, TYPE_SHARE and TYPE_FRIEND, with no data attached.
 */
package com.lanneto.venus.wxapi

/**
 * 分享类型
 */
enum class ShareType {
    TYPE_SHARE, TYPE_FRIEND
}
