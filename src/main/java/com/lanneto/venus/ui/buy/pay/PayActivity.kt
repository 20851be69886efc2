/*
 * Runs a membership purchase screen that shows three card offers, lets the user pick a card and a
 * payment method, and passes the server's encoded order on to WeChat as a pay request. initView
 * places the title, turns three bracketed titles in the agreement text into links, and asks the
 * view model for user info and products. initObservers fills the cards once user info arrives,
 * then selects the second card and WeChat by simulated clicks. Each order posted by the view model
 * is decoded and sent as a PayReq. Login events and "paySuccess" results come in through eventMain
 * and onPaymentResult, and both ask the view model to reload data.
 */
package com.lanneto.venus.ui.buy.pay

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.listeners.ActionClickListener
import app.listeners.MainClickListener
import app.pay.PayCheckedListener
import app.pay.PayMethodClickListener
import app.pay.VipCardClickListener
import com.blankj.utilcode.util.LogUtils
import com.therouter.TheRouter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mm.opensdk.modelpay.PayReq
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.databinding.ActivityPayBinding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.event.WxMessageEvent
import com.lanneto.venus.ext.getStatusBarHeight
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.utils.UserManager
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.text.Charsets
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PayActivity : TQBaseActivity<ActivityPayBinding, PayViewModel>(ActivityPayBinding::inflate) {


    /**
     * Builds the span on a copy made with toString, so any spans already on the text are dropped.
     * A zero-length text gets a zero-length span.
     */
    private fun applyStrikethrough(textView: TextView) {
        val spannable = SpannableString(textView.text.toString())
        spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    /**
     * A null fee gives 0.0. For example, 1990 cents gives 19.9, which the cards show as "￥19.9",
     * and 2000 cents gives 20.0, shown as "￥20.0".
     */
    private fun centsToYuan(cents: Int?): Double {
        cents ?: return 0.0
        return cents.toDouble() / 100.0
    }

    /**
     * Styles the range from start up to, but not including, end. start must not be negative,
     * because setSpan rejects ranges that begin before 0. The click callback fires only because
     * initView sets LinkMovementMethod on the TextView.
     */
    private fun setAgreementStyle(spannableString: SpannableString, start: Int, end: Int, click: () -> Unit = {}) {
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                click()
            }
        }
        // 下划线
        spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 点击操作
        spannableString.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 字号
        spannableString.setSpan(RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 文字颜色
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFDEA7")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The card listeners get indices 0, 1 and 2 in the same order as data[0], data[1] and data[2],
     * which initObservers writes into the matching rows.
     */
    override fun initListeners() {
        binding.apply {
            ivBack.setOnClickListener { finish() }
            layoutHeader.tvPayRecords.setOnClickListener(MainClickListener(8))
            with(layoutCard) {
                viewItem1.setOnClickListener(VipCardClickListener(this, this@PayActivity, 0))
                viewItem2.setOnClickListener(VipCardClickListener(this, this@PayActivity, 1))
                viewItem3.setOnClickListener(VipCardClickListener(this, this@PayActivity, 2))
            }
            with(layoutPayMethod) {
                viewWxPay.setOnClickListener(PayMethodClickListener(this, this@PayActivity, 0))
                viewAliPay.setOnClickListener(PayMethodClickListener(this, this@PayActivity, 1))
            }
            with(layoutPay) {
                tvPay.setOnClickListener(ActionClickListener(this, this@PayActivity, 5))
                cbAgree.setOnCheckedChangeListener(PayCheckedListener(0))
            }
        }
    }

    override fun initObservers() {
        viewModel.userInfo.observe(this) { bean ->
            bean?.let {
                // 动态设置card
                val data = it.vipData ?: return@observe
                // The layout has exactly three card slots, so any other count shows a toast and
                // leaves the cards unchanged. A null vipData list returns silently on the line
                // above.
                if (data.size != 3) {
                    val string = getString(R.string.str_data_is_wrong)
                    showToast(string)
                    return@observe
                }
                binding.layoutCard.apply {
                    // A null entry leaves that card's old texts in place, while the strikethrough
                    // and default selection below still run.
                    data[0]?.also { vip ->
                        tv11.text = vip.info
                        tv12.text = "￥${centsToYuan(vip.pay_total_fee)}"
                        tv13.text = "￥${centsToYuan(vip.give_total_fee)}"
                    }
                    data[1]?.also { vip ->
                        tv21.text = vip.info
                        tv22.text = "￥${centsToYuan(vip.pay_total_fee)}"
                        tv23.text = "￥${centsToYuan(vip.give_total_fee)}"
                    }
                    data[2]?.also { vip ->
                        tv31.text = vip.info
                        tv32.text = "￥${centsToYuan(vip.pay_total_fee)}"
                        tv33.text = "￥${centsToYuan(vip.give_total_fee)}"
                    }
                    // 原价加删除线
                    applyStrikethrough(tv13)
                    // The strikethrough is applied after the prices are written, because assigning
                    // a plain string to the text drops any earlier span.
                    applyStrikethrough(tv23)
                    applyStrikethrough(tv33)
                    // 默认选中第二个会员卡
                    viewItem2.performClick()
                    // 默认选中微信
                    binding.layoutPayMethod.viewWxPay.performClick()
                }
            }
        }

        viewModel.orderInfo.observe(this) { payInfo ->
            // A failed request posts null: nothing is sent to WeChat then.
            payInfo ?: return@observe
            // A new instance is created and registered on every order, so registerApp always runs
            // before the sendReq below.
            val iwxapi = WXAPIFactory.createWXAPI(this, null) // 初始化一个WXAPI实例
            iwxapi.registerApp("YOUR_WECHAT_APP_ID")
            val pay = payInfo.pay
            LogUtils.dTag(TAG, "pay信息  $pay")
            // pay is decoded from Base64 with NO_WRAP, read as UTF-8, and then URL-decoded twice.
            // For example, a decoded text "a%253Db" becomes "a%3Db" and then "a=b", and a "+"
            // becomes a space. An empty pay gives "". Any exception, such as bad Base64 or a
            // broken "%" escape, shows a toast and also gives "".
            val decryptedString: String = try {
                // 解码
                val decode = pay.takeIf { it.isNotEmpty() }?.let {
                    android.util.Base64.decode(it, android.util.Base64.NO_WRAP)
                } ?: ByteArray(0)

                // 转换为字符串
                val useCharset = decode.toString(Charsets.UTF_8)

                // 二次解码
                val encode = URLDecoder.decode(URLDecoder.decode(useCharset, StandardCharsets.UTF_8.toString()), StandardCharsets.UTF_8.toString())
                encode
            } catch (e: Exception) {
                showErrorToast(e.message.orEmpty())
                LogUtils.e(TAG, e.message.orEmpty())
                e.printStackTrace()
                ""
            }
            LogUtils.dTag(TAG, "解密pay信息  $decryptedString")
            // An empty string splits into a single empty piece. The size check below skips that
            // piece, so no field is set and sendReq still runs.
            val list = decryptedString.split("&")
            LogUtils.dTag(TAG, "分割后的信息数据$list")
            val req = PayReq()
            // Only pieces that split into exactly two parts are used. Each splits at its first "=",
            // so a value may hold "=" ("package=Sign=WXPay"). Unknown keys are ignored, and a repeated
            // key keeps the last value.
            list.map { it.split("=", limit = 2) }.let { params ->
                for (param in params) {
                    // For example, a piece "appid" with no "=" splits into one part and is
                    // skipped.
                    if (param.size != 2) continue
                    val (key, value) = param
                    when (key) {
                        "appid" -> req.appId = value
                        "noncestr" -> req.nonceStr = value
                        "partnerid" -> req.partnerId = value
                        "package" -> req.packageValue = value
                        "prepayid" -> req.prepayId = value
                        "sign" -> req.sign = value
                        "timestamp" -> req.timeStamp = value
                    }
                }
            }
            // The result is not read here. onPaymentResult reacts to a WxMessageEvent carrying
            // "paySuccess".
            iwxapi.sendReq(req)
        }

        // The header shows the watch-video text when no phone number is stored or the expiry is
        // null or empty. Otherwise it shows the expiry time and posts a MessageEvent of type 16
        // with true, the same event that onPaymentResult posts.
        viewModel.error.observe(this) { error ->
            error?.let {
                if (UserManager.phoneNumber.isEmpty() || it.vipExpiryTime.isNullOrEmpty()) {
                    binding.layoutHeader.tvStatus.text = getString(R.string.str_watch_video)
                } else {
                    binding.layoutHeader.tvStatus.text = it.vipExpiryTime
                    EventBus.getDefault().post(MessageEvent(16, true))
                }
            }
        }
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        // The nullable cast lets null through but throws if the params are of another type. For
        // example, a 24px status bar plus 10dp at density 3, which is 30px, gives a 54px top
        // margin.
        val titleParams = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams?
        titleParams?.let {
            val statusH = this.getStatusBarHeight()
            it.setMargins(0, statusH + dpToPx(10), 0, 0)
        }
        binding.tvTitle.layoutParams = titleParams
        binding.layoutHeader.tvUserId.text = UserManager.userId
        binding.layoutPay.tvAgreement.apply {
            this.movementMethod = LinkMovementMethod.getInstance()
            // Each link is found by searching the displayed text for its bracketed title. The end
            // offsets 6 and 8 are the lengths of "《用户协议》" and "《会员服务协议》", brackets included. Every
            // title must appear in the text, and each click opens the "/web" route with a title
            // and a url.
            this.text.toString().let { text ->
                val spanStr = SpannableString(text)
                setAgreementStyle(
                    spanStr,
                    start = text.indexOf("《用户协议》"),
                    end = text.indexOf("《用户协议》") + 6,
                ) {
                    TheRouter.build("/web").withString("title", "用户协议").withString("url", "https://agreements.example/android/user-protocol.html").navigation()
                }
                setAgreementStyle(
                    spanStr,
                    start = text.indexOf("《隐私协议》"),
                    end = text.indexOf("《隐私协议》") + 6,
                ) {
                    TheRouter.build("/web").withString("title", "隐私政策").withString("url", "https://agreements.example/android/privacy-policy.html").navigation()
                }
                setAgreementStyle(
                    spanStr,
                    start = text.indexOf("《会员服务协议》"),
                    end = text.indexOf("《会员服务协议》") + 8,
                ){
                    TheRouter.build("/web").withString("title", "会员服务协议").withString("url", "https://agreements.example/android/vip-service.html").navigation()
                }
                this.text = spanStr
            }
        }
        // Both results reach the views only through the observers registered in initObservers.
        viewModel.run {
            getUserInfo()
            getVideoProducts()
        }
    }

    // 登录成功后注册用户并刷新商品数据
    override fun eventMain(messageEvent: MessageEvent<*>?) {
        // Only type 12 is handled, and its data must be a Boolean because of the cast. The phone
        // number is shown and registration requested only if its length, counted before trimming,
        // is exactly 11. Products reload after any login, whether or not that check passes.
        messageEvent?.let {
            when (it.type) {
                12 -> {
                    val isLogin = it.data as Boolean
                    if (isLogin) {
                        val phoneNumber = UserManager.phoneNumber
                        if (phoneNumber.length == 11) {
                            binding.layoutHeader.tvUserName.text = phoneNumber.trim()
                            viewModel.doRegisterUser()
                        }
                        viewModel.getVideoProducts()
                    }
                }

            }
        }
    }

    @Subscribe
    fun onPaymentResult(event: WxMessageEvent) {
        // 微信支付成功后刷新用户信息
        when (event.message) {
            "paySuccess" -> {
                // The same type 16 event as in the error observer is posted, and then user info is
                // requested again so the header and cards can refresh.
                EventBus.getDefault().post(MessageEvent(16, true))
                viewModel.getUserInfo()
            }
        }
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    companion object {
        /**
         * Tag used for the LogUtils calls in the order observer.
         */
        private const val TAG = "PayActivity"
    }
}
