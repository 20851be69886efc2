/*
 * Serves as a Glide target that asks for a 50×50 bitmap and uses it as the thumbnail for a share
 * through WxShareUtils.shareVideo. The bean supplies the url, title and description, always with
 * ShareType.TYPE_SHARE. Every callback that shares calls requireContext on the fragment, which
 * throws IllegalStateException if the fragment is no longer attached.
 */
package com.lanneto.venus.ui.mine.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.constant.WxShareUtils
import com.lanneto.venus.wxapi.ShareType
import java.io.ByteArrayOutputStream

class ShareToWechatTarget(private val fragment: InvitationFragment, private val bean: ShareBean) :
    CustomTarget<Bitmap>(50, 50) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 is ignored.
        resource.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        WxShareUtils.shareVideo(
            fragment.requireContext(),
            bean.url,
            bean.title,
            ShareType.TYPE_SHARE,
            bean.desc,
            outputStream.toByteArray()
        )
    }

    /**
     * Nothing is held after the bitmap is compressed, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    /**
     * A failed load shares without a thumbnail.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        WxShareUtils.shareVideo(
            fragment.requireContext(), bean.url, bean.title, ShareType.TYPE_SHARE, bean.desc, ByteArray(0)
        )
    }
}
