/*
 * Shows one image full screen from the "imgUrl" string extra, and closes when that image is
 * tapped.
 */
package com.lanneto.xiaomi.wallpager

import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.databinding.ActivityPictureBinding
import ext.loadImage

class XMPictureActivity : TQBaseActivity<ActivityPictureBinding, TQBaseViewModel>(ActivityPictureBinding::inflate) {

    override fun initView() {
        val imgUrl = intent.getStringExtra("imgUrl")
        // A missing extra loads an empty string instead of passing null to loadImage.
        binding.picture.loadImage(imgUrl ?: "")
    }

    override fun initListeners() {
        binding.picture.setOnClickListener {
            onBackPressed()
        }
    }
}
