/*
 * The activity that the WeChat open SDK opens to deliver share results. Each launch or new intent
 * is passed to the IWXAPI, which calls back onReq or onResp. A send-message response shows a
 * success or failure toast, records task 10005 as executed on success and closes the activity.
 * Other response types leave it open.
 */
package com.lanneto.venus.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanneto.venus.constant.WxShareUtils
import com.lanneto.venus.utils.RewardConfigHelper

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        const val TAG = "WXEntryActivity"
    }

    var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app is registered before handleIntent so the SDK can dispatch the incoming intent;
        // true asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, WxShareUtils.APP_ID, true);
        api?.registerApp(WxShareUtils.APP_ID)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The stored intent is replaced so later getIntent calls see the newest callback, then it
        // goes to the SDK.
        setIntent(intent);
        api?.handleIntent(intent, this)
    }

    // A request from WeChat needs no handling here; the page just closes.
    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        LogUtils.dTag(TAG, resp?.errCode)
        // Only share results are handled; a null response or any other type skips finish.
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showShort("分享成功")
                LogUtils.dTag(TAG, "分享成功")
                RewardConfigHelper.incrementTaskExecuted(10005)
            } else {
                ToastUtils.showShort("分享失败")
            }
            finish()
        }
    }
}
