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
import com.lanneto.venus.utils.RewardConfigHelper

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        const val TAG = "WXEntryActivity"
    }

    var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api?.registerApp("WX_APP_ID_PLACEHOLDER")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent);
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        TODO("Not yet implemented")
    }

    override fun onResp(resp: BaseResp?) {
        LogUtils.a(TAG, resp?.errCode)
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.a("分享成功")
                LogUtils.a(TAG, "分享成功")
                RewardConfigHelper.incrementTaskExecuted(10005)
            } else {
                ToastUtils.a("分享失败")
            }
            finish()
        }
    }
}
