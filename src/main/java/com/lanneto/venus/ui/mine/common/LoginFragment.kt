/*
 * Runs a phone-number login with an SMS code. initView turns the two bracketed titles in the
 * agreement text into links that open web pages. initData wires the buttons to the view model. A
 * successful send-code result starts a 60-second countdown that keeps the get-code button
 * disabled. A successful check-code result saves the phone number, broadcasts it over EventBus and
 * leaves the screen. The timer is created lazily, is shared by both observers and is cancelled in
 * onDestroy.
 */
package com.lanneto.venus.ui.mine.common

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.base.ViewEvent
import com.lanneto.venus.databinding.FragmentLoginBinding
import com.lanneto.venus.event.MessageEvent
import com.lanneto.venus.ext.showErrorToast
import com.lanneto.venus.ext.showSuccessToast
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.utils.UserManager

import org.greenrobot.eventbus.EventBus

class LoginFragment : TQBaseFragment<FragmentLoginBinding, CommonViewModel>(FragmentLoginBinding::inflate) {

    // 使用懒加载创建 CountDownTimer
    private val mCountDownTimer: Lazy<CountDownTimer> = lazy {
        // Runs 60000 ms in 1000 ms ticks. Integer division shows whole seconds left, so 59400 ms
        // remaining displays "59s".
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = "${millisUntilFinished / 1000}s"
            }

            /**
             * When the countdown ends on its own, the button is restored just as after a
             * successful login.
             */
            override fun onFinish() {
                resetGetCodeButton()
            }
        }
    }

    override fun initView() {
        binding.llTitle.tvTitle.text = getString(R.string.str_login)

        binding.llTitle.ibBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val linkMovementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.movementMethod = linkMovementMethod

        // The layout text must contain both bracketed titles. If one is missing, indexOf gives -1
        // and its span range would start at -1.
        val agreementText = binding.tvPrivacy.text.toString()
        val stringAgreementStyle = SpannableString(agreementText)
        val userProtocol = "《用户协议》"
        // For the text "我已阅读《用户协议》", start is 4 and end is 4 + 6 = 10, an exclusive end just past
        // the closing bracket.
        val userProtocolStart = agreementText.indexOf(userProtocol)
        val userProtocolEnd = userProtocolStart + userProtocol.length
        setAgreementStyle(stringAgreementStyle, userProtocolStart, userProtocolEnd) {
            TheRouter.build("/web")
                .withString("title", "用户协议")
                .withString("url", "https://agreements.example/info_android/user-protocol.html")
                .navigation()
        }
        val privacyPolicy = "《隐私政策》"
        val privacyPolicyStart = agreementText.indexOf(privacyPolicy)
        val privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length
        setAgreementStyle(stringAgreementStyle, privacyPolicyStart, privacyPolicyEnd) {
            TheRouter.build("/web")
                .withString("title", "隐私政策")
                .withString("url", "https://agreements.example/info_android/privacy-policy.html")
                .navigation()
        }
        // The spans only respond to taps because LinkMovementMethod was set on this TextView
        // above.
        binding.tvPrivacy.text = stringAgreementStyle
    }

    override fun initObservers() {
        // Each result is a pair: first is the success flag and second is the error message. The
        // send time is stored in memory and under the MMKV key before the countdown starts.
        viewModel.sendVerifyCodeResult.observe(this) {
            if (it.first) {
                val lastTime = System.currentTimeMillis()
                UserManager.lastSyncTime = lastTime
                UserManager.mmkv.encode("key_send_code_time", lastTime)
                mCountDownTimer.value.start()
                binding.tvGetCode.isEnabled = false
                binding.tvGetCode.setTextColor(requireActivity().getColor(R.color.gray_2))
                showSuccessToast("发送成功")
            } else {
                showErrorToast("发送失败：${it.second}")
            }
        }

        viewModel.verifyCodeResult.observe(this) {
            if (it.first) {
                // Cancelling first stops a pending onTick from overwriting the label that
                // resetGetCodeButton restores.
                mCountDownTimer.value.cancel()
                resetGetCodeButton()
                val phoneNumber = binding.edtPhone.text.toString().trim()
                UserManager.savePhoneNumber(phoneNumber)
                // Posts the event before popping this screen, so whoever listens for it learns the
                // number as the screen closes.
                EventBus.getDefault().post(MessageEvent(MessageEvent.MINE_SHOW_PHONE_NUMBER, true))
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                showErrorToast("登录失败：${it.second}")
            }
        }
    }

    override fun initData() {
        binding.tvGetCode.setOnClickListener {
            val phone = binding.edtPhone.text.toString().trim()
            viewModel.getVerifyCode(phone)
        }
        binding.tvLogin.setOnClickListener {
            submitLogin()
        }
        // Toggling the checkbox only hides the keyboard; it does not submit.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, _ ->
            val manager = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.hideSoftInputFromWindow(buttonView.windowToken, 0)
        }
        // The Done key on the code field submits exactly as the login button does. Returning true
        // consumes the action.
        binding.edtCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitLogin()
                true
            } else {
                false
            }
        }
    }

    private fun resetGetCodeButton() {
        binding.tvGetCode.setTextColor(requireContext().getColor(R.color.main_color))
        binding.tvGetCode.text = getString(R.string.str_get_code)
        binding.tvGetCode.isEnabled = true
    }

    fun submitLogin() {
        val code = binding.edtCode.text.toString().trim()
        val phone = binding.edtPhone.text.toString().trim()
        // Requires 11 digits starting with 1 and a second digit from 2 to 9. 13812345678 passes,
        // while 12345678901 and 10-digit input fail. The phone is checked before the code.
        if (!phone.matches(Regex("^1[2-9]\\d{9}$"))) {
            showToast("请输入有效的手机号")
            return
        }
        if (code.isEmpty()) {
            showToast("请输入验证码")
            return
        }
        // The request is sent only when the agreement box is ticked. The loading event goes out
        // first, and the outcome arrives through verifyCodeResult.
        if (binding.cbAgree.isChecked) {
            viewModel.loadingEvent.postValue(ViewEvent(true))
            viewModel.checkVerifyCode(phone, code)
        } else {
            val errorMsg = getString(R.string.str_please_agree_to_the_agreement_first)
            showToast(errorMsg)
            val view = binding.edtCode
            val manager = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Cancels the timer so no tick or finish callback runs after the fragment is destroyed.
     */
    override fun onDestroy() {
        mCountDownTimer.value.cancel()
        super.onDestroy()
    }

    companion object {

        /**
         * Stacks underline, click, 1.1× size and a fixed blue colour on the same range.
         * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
         */
        private fun setAgreementStyle(stringAgreementStyle: SpannableString, start: Int, end: Int, function: () -> Unit = {}) {
            stringAgreementStyle.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringAgreementStyle.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    function()
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringAgreementStyle.setSpan(RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringAgreementStyle.setSpan(ForegroundColorSpan(Color.parseColor("#3471ED")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
