/*
 * Shows a bottom-anchored dialog that shares a ShareBean's url, title and description to WeChat
 * through WxShareUtils.shareVideo. The two share buttons run the same steps and differ only in the
 * ShareType they pass. Each checks that the WeChat package is installed, then has Glide load the
 * bean's image. It encodes the bitmap as a PNG thumbnail, shares, and dismisses the dialog. The
 * two setters return the dialog itself, so they can be chained after the constructor.
 */
package com.lanneto.venus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.lanneto.venus.R
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.constant.WxShareUtils
import com.lanneto.venus.databinding.FragmentBottomSheetBinding
import com.lanneto.venus.ext.setOnSingleClickListener
import com.lanneto.venus.ext.showToast
import com.lanneto.venus.wxapi.ShareType
import java.io.ByteArrayOutputStream

class BottomSheetDialog(context: Context, shareBean: ShareBean) :
    QMUIDialog(context, R.style.QMUI_Dialog) {

    /**
     * The binding is inflated with a null parent and is not attached to it, so its final size
     * comes from setContentView and the window layout set at the end of init.
     */
    private var bindingView: FragmentBottomSheetBinding =
        FragmentBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        bindingView.closeBtn.setOnSingleClickListener {
            dismiss()
        }

        //分享给微信朋友
        bindingView.viewWx.setOnSingleClickListener {
            // If WeChat is missing, a toast is shown and the labelled return leaves only this
            // click lambda, so no image load or share starts.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {//判断是否安装微信
                context.getString(R.string.str_please_install_wechat_first).showToast()
                return@setOnSingleClickListener
            }
            // CustomTarget(50, 50) asks Glide for a bitmap sized to 50x50 px, so the bytes sent
            // are a small thumbnail rather than the full image.
            Glide.with(context).asBitmap().load(shareBean.image).into(object : CustomTarget<Bitmap>(50, 50) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val baos = ByteArrayOutputStream()
                    // For PNG the quality argument is ignored because the format is lossless; the
                    // whole bitmap is written into the in-memory stream.
                    resource.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    val result = baos.toByteArray()
                    WxShareUtils.shareVideo(
                        context,
                        shareBean.url,
                        shareBean.title,
                        ShareType.TYPE_SHARE,
                        shareBean.desc, result
                    )
                    // Dismissal waits for Glide's callback, so the dialog stays open while the
                    // image loads.
                    dismiss()
                }

                // A failed load still sends the share, passing an empty byte array in place of the
                // thumbnail.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    WxShareUtils.shareVideo(
                        context,
                        shareBean.url,
                        shareBean.title,
                        ShareType.TYPE_SHARE,
                        shareBean.desc, ByteArray(0)
                    )
                    dismiss()
                }

                // No reference to the bitmap is kept after the share, so there is nothing to
                // release when Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }

        //分享到朋友圈
        bindingView.viewWxMoment.setOnSingleClickListener {
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {//判断是否安装微信
                context.getString(R.string.str_please_install_wechat_first).showToast()
                return@setOnSingleClickListener
            }
            // Same flow as the other button, but the share is sent with ShareType.TYPE_FRIEND.
            Glide.with(context).asBitmap().load(shareBean.image).into(object : CustomTarget<Bitmap>(50, 50) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val baos = ByteArrayOutputStream()
                    resource.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    val result = baos.toByteArray()
                    WxShareUtils.shareVideo(
                        context,
                        shareBean.url,
                        shareBean.title,
                        ShareType.TYPE_FRIEND,
                        shareBean.desc, result
                    )
                    dismiss()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    WxShareUtils.shareVideo(
                        context,
                        shareBean.url,
                        shareBean.title,
                        ShareType.TYPE_FRIEND,
                        shareBean.desc, ByteArray(0)
                    )
                    dismiss()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        }

        setContentView(bindingView.root)
        // The window is sized to the full screen width and 200 dp tall, then pinned to the bottom;
        // at density 3 on a 1080 px screen that is 1080x600 px.
        window?.run {
            setLayout(
                QMUIDisplayHelper.getScreenWidth(context),
                QMUIDisplayHelper.dp2px(context, 200)
            )
            setGravity(Gravity.BOTTOM)
        }
    }

    fun setCancelClickDismiss(dismiss: Boolean): BottomSheetDialog {
        // Controls whether the back key dismisses the dialog.
        setCancelable(dismiss)
        return this
    }

    fun setOutClickDismiss(dismiss: Boolean): BottomSheetDialog {
        // Controls whether a touch outside the sheet dismisses it.
        setCanceledOnTouchOutside(dismiss)
        return this
    }
}
