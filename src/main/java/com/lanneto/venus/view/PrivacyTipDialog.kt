/*
 * Shows a non-cancellable privacy-consent dialog whose body text carries clickable document titles
 * that open an in-app web page. During construction, `inflateContent` inflates the layout and
 * formats the consent text. It then attaches a `Clickable` span to the first and last occurrence
 * of each title and sizes the window. Callers wire the layout's buttons through the chainable
 * `setOnClick`. Each span's click goes to a companion opener, which routes to "/web" with a title
 * and URL.
 */
package com.lanneto.venus.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.databinding.DialogPrivacyTipBinding
import com.lanneto.venus.ext.setOnSingleClickListener

open class PrivacyTipDialog(context: Context): QMUIDialog(context, R.style.QMUI_Dialog) {
    /**
     * Holds nine %s slots filled in order by the array below: 1 and 6 get the app name, 2 and 7
     * the user agreement, 3, 5 and 8 the privacy policy, and 4 and 9 the personal-info list.
     */
    private val privacyText =
        "尊敬的用户，感谢您信任并使用%sAPP!\n\n我们依据相关法律制定了%s、%s和%s，请您在点击同意之前仔细阅读并充分理解" +
                "相关条款，其中的重点条款已为您标注，方便您了解自己的权利。我们将通过%s向您说明:\n\n" +
                "1.我们非常重视对您的信息的保护，在您使用我们产品与/或服务前，请您务必仔细阅读本隐私政策。您选择使用或在我" +
                "们更新本政策后继续使用我们的产品或服务，即意味着您知晓并同意本政策(包括更新版本)的内容;\n\n" +
                "2.我们已使用符合业界标准的安全防护措施保护您提供的个人信息，防止数据遭到未权访问、公开披露、使用、修改、损" +
                "坏或丢失。我们会采取一切合理可行的措施，保护您的个人信息。\n\n" +
                "%s将严格保护您的信息，确保信息安全，请您在使用前点击阅读%s、%s和%s" +
                "，如果同意，请点击下方“同意按钮开启服务。"

    /**
     * Stays null until `inflateContent` binds it; `setOnClick` relies on it and does nothing while
     * it is null.
     */
    private var bindingView: DialogPrivacyTipBinding?=null

    /**
     * Runs during construction, so the content exists before any chained setter is called on the
     * new dialog.
     */
    init {
        inflateContent(context)
    }

    private fun inflateContent(context: Context) {
        val appName = context.getString(R.string.app_name)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_tip, null, false)
        bindingView = DialogPrivacyTipBinding.bind(contentView)
        setContentView(contentView)

        val content = String.format(
            privacyText,
            *arrayOf(
                appName,
                "《用户协议》",
                "《隐私政策》",
                "《收集个人信息明示清单》",
                "《隐私政策》",
                appName,
                "《用户协议》",
                "《隐私政策》",
                "《收集个人信息明示清单》"
            )
        )

        // `setTextIsSelectable` installs its own movement method, so `LinkMovementMethod` must be
        // set after it or the spans would not receive clicks.
        bindingView?.tvContent?.setTextIsSelectable(true)
        bindingView?.tvContent?.movementMethod = LinkMovementMethod.getInstance()

        // 每个协议名称的第一次和最后一次出现都设为可点击
        val spannableString=SpannableString(content)
        // The privacy policy title appears three times, and `indexOf` and `lastIndexOf` pick slots
        // 3 and 8, so slot 5 stays plain text. If a title were missing, both would return -1 and
        // `setSpan` would throw.
        spannableString.setSpan(
            Clickable { openPrivacyPolicy(it) },
            content.indexOf("《隐私政策》"),
            content.indexOf("《隐私政策》")+"《隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            Clickable { openPrivacyPolicyLink(it) },
            content.lastIndexOf("《隐私政策》"),
            content.lastIndexOf("《隐私政策》")+"《隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The user agreement appears only in slots 2 and 7, so the first and last lookups mark
        // both of them.
        spannableString.setSpan(
            Clickable { openUserAgreement(it) },
            content.indexOf("《用户协议》"),
            content.indexOf("《用户协议》")+"《用户协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            Clickable { openUserAgreementLink(it) },
            content.lastIndexOf("《用户协议》"),
            content.lastIndexOf("《用户协议》")+"《用户协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // The list title also appears twice, in slots 4 and 9, and both become clickable.
        spannableString.setSpan(
            Clickable { openPersonalInfoList(it) },
            content.indexOf("《收集个人信息明示清单》"),
            content.indexOf("《收集个人信息明示清单》")+"《收集个人信息明示清单》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            Clickable { openPersonalInfoListLink(it) },
            content.lastIndexOf("《收集个人信息明示清单》"),
            content.lastIndexOf("《收集个人信息明示清单》")+"《收集个人信息明示清单》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        bindingView?.tvContent?.text = spannableString
        window?.apply {
            // The width is the screen width minus a 60dp margin: a 1080px screen at density 3
            // gives 1080 - 180 = 900px.
            setLayout(QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dp2px(context, 60),
                ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        // Neither an outside touch nor the back key closes the dialog, so a caller has to dismiss
        // it, for example from a `setOnClick` callback.
        setOutClickDismiss(false)
        setCancelClickDismiss(false)
    }

    /**
     * Forwards clicks to the given listener and draws the span in a fixed opaque colour with no
     * underline or shadow.
     */
    inner class Clickable(val listener: View.OnClickListener): ClickableSpan(){
        override fun onClick(v: View) {
            listener.onClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The literal is a Long because it exceeds Int range; `toInt()` keeps its ARGB bits.
            ds.color= 0xFFFB602D.toInt()
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }

    /**
     * Finds the view by id inside the inflated content; an unknown id is skipped without error.
     * Returns this so calls can be chained.
     */
    fun setOnClick(viewId: Int, callback: () -> Unit): PrivacyTipDialog {
        bindingView?.root?.findViewById<View>(viewId)?.apply {
            setOnSingleClickListener {
                callback()
            }
        }
        return this
    }

    /**
     * 设置点击dialog以外是否可以取消，默认为false，不能取消

     * @param isCancel  是否可取消
     * @return 当前对话框
     */
    fun setOutClickDismiss(isCancel: Boolean): PrivacyTipDialog {
        setCanceledOnTouchOutside(isCancel)
        return this
    }

    /**
     * With false, the back key cannot cancel the dialog.
     */
    fun setCancelClickDismiss(isCancel: Boolean): PrivacyTipDialog {
        setCancelable(isCancel)
        return this
    }

    companion object{

        /**
         * Each opener ignores its view argument and builds a "/web" route with a title and URL
         * extra; every "Link" variant sends the same extras as its partner.
         */
        fun openPrivacyPolicy(view: View) {
            TheRouter.build("/web")
                .withString("title","隐私政策")
                .withString("url","https://web.example/info_android/privacy-policy-0116-nmkk.html")
                .navigation()
        }
        fun openPrivacyPolicyLink(view: View) {
            TheRouter.build("/web")
                .withString("title","隐私政策")
                .withString("url","https://web.example/info_android/privacy-policy-0116-nmkk.html")
                .navigation()
        }
        fun openUserAgreement(view: View) {
            TheRouter.build("/web")
                .withString("title","用户协议")
                .withString("url","https://web.example/info_android/user-protocol-0116-nmkk.html")
                .navigation()
        }

        fun openUserAgreementLink(view: View) {
            TheRouter.build("/web")
                .withString("title","用户协议")
                .withString("url","https://web.example/info_android/user-protocol-0116-nmkk.html")
                .navigation()
        }
        fun openPersonalInfoList(view: View) {
            TheRouter.build("/web")
                .withString("title","收集个人信息明示清单")
                .withString("url","https://web.example/info_android/user-info-list-0116-nmkk.html")
                .navigation()
        }

        fun openPersonalInfoListLink(view: View) {
            TheRouter.build("/web")
                .withString("title","收集个人信息明示清单")
                .withString("url","https://web.example/info_android/user-info-list-0116-nmkk.html")
                .navigation()
        }
    }
}
