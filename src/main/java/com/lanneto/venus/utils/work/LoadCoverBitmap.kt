/*
 * Blocks the calling thread until Glide decodes the work's cover source into a bitmap requested at
 * 40 by 60 dp.
 */
package com.lanneto.venus.utils.work

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import dimension.dpToPx

class LoadCoverBitmap(private val work: NotificationWork) {

    fun load(): Bitmap{
        val bitmap = Glide.with(work.context)
            .asBitmap()
            .load(work.videoCover)
            .submit(dpToPx(40), dpToPx(60))
            .get()
        return bitmap
    }
}
