/*
 * The activity that the WeChat open SDK opens to deliver payment results. Each launch or new
 * intent goes through the IWXAPI, which calls back onReq or onResp. A pay response shows a toast
 * and posts a WxMessageEvent on the default EventBus, so other screens learn the outcome without a
 * reference to this activity. The activity finishes after every pay response, while other response
 * types leave it open.
 */
package com.lanneto.venus.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanneto.venus.constant.WxShareUtils
import com.lanneto.venus.event.WxMessageEvent
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    companion object

    var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API is created with a null app id and then registered with WxShareUtils.APP_ID
        // before handleIntent runs.
        api = WXAPIFactory.createWXAPI(this, null)

        this.api?.registerApp(WxShareUtils.APP_ID);
        api?.handleIntent(getIntent(), this);
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent);
        api?.handleIntent(intent, this);
    }


    // A request from WeChat needs no handling here; the page just closes.
    override fun onReq(req: BaseReq?) {
        finish()
    }


    override fun onResp(baseResp: BaseResp?) {
        // Logs before the null check, so a null response prints errCode = null.
        Log.d(
            "WXPayEntryActivity",
            "onPayFinish, errCode = " + baseResp?.errCode
        )

        if (baseResp != null && baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The codes 0, -1 and -2 are the SDK's ok, common-error and user-cancel codes, and
            // they post paySuccess, payError and payCancel. Any other code posts nothing and shows
            // no toast, but the activity still finishes.
            when (baseResp.errCode) {
                0 -> {
                    // On success the event is posted before the toast, so subscribers get it even
                    // though this activity finishes right after.
                    EventBus.getDefault().post(WxMessageEvent("paySuccess"));
                    Toast.makeText(
                        this,
                        "支付成功",
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("WXPayEntryActivity", "onResp: resp.errCode = 0   支付成功");
                }

                -1 -> {
                    Toast.makeText(
                        this,
                        "支付错误" + baseResp.errCode,
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.d("WXPayEntryActivity", "onResp: resp.errCode = -1  支付错误");
                    EventBus.getDefault().post(WxMessageEvent("payError"))

                }

                -2 -> {
                    Log.d("WXPayEntryActivity", "onResp: resp.errCode = -2  用户取消")
                    Toast.makeText(
                        this,
                        "用户取消" + baseResp.errCode,
                        Toast.LENGTH_SHORT
                    ).show()
                    EventBus.getDefault().post(WxMessageEvent("payCancel"))

                }
            }
            // Reached for every pay response, including codes that no branch matched.
            finish();
        }
    }

}
