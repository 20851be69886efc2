/*
 * Shows one InformationBean in detail: initView sets the header title and back button, then copies
 * the bean's fields into the views.
 */
package com.lanneto.xiaomi.information.details

import android.annotation.SuppressLint
import com.lanneto.venus.base.TQBaseActivity
import com.lanneto.venus.base.TQBaseViewModel
import com.lanneto.venus.bean.InformationBean
import com.lanneto.venus.databinding.ActivityInformationDetailBinding

class XMInformationDetailActivity : TQBaseActivity<ActivityInformationDetailBinding, TQBaseViewModel>(
    ActivityInformationDetailBinding::inflate
) {
    @JvmField
    var information : InformationBean? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.llTitle.tvTitle.text = "投稿详情"
        binding.llTitle.ibBack.setOnClickListener { finish() }
        information?.run {
            binding.tvTitle.text = title
            binding.tvAuthor.text = "投稿作者: $author"
            binding.tvReadNum.text = "阅读量: $readNum"
            binding.tvContent.text = content
        }
    }
    companion object{
        const val DEFAULT_ID = 0
    }
}
