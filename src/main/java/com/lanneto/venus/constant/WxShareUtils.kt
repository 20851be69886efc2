package com.lanneto.venus.constant

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanneto.venus.wxapi.ShareType

/**
 * 微信分享
 */
object WxShareUtils {
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Shares a web page to WeChat: TYPE_SHARE to a chat, TYPE_FRIEND to Moments. [thumb] is the
     * page's thumbnail as image bytes. WeChat answers through WXEntryActivity.
     */
    fun shareVideo(
        context: Context,
        url: String,
        title: String,
        type: ShareType,
        desc: String,
        thumb: ByteArray
    ) {
        val api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api.registerApp(APP_ID)
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = desc
        message.thumbData = thumb
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = if (type == ShareType.TYPE_FRIEND) {
            SendMessageToWX.Req.WXSceneTimeline
        } else {
            SendMessageToWX.Req.WXSceneSession
        }
        api.sendReq(req)
    }
}
