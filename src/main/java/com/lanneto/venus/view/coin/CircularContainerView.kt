/*
 * Wraps an inflated circular progress bar layout with a close button and a coin-count label,
 * relaying close clicks and the bar's animation-end event to one optional listener. Most public
 * methods delegate straight to the inner CircularProgressBar. The show and hide text animations
 * set the bar's isNeedHide flag before playing. setCoinNum formats the count into the label and
 * colours the first occurrence of the number.
 */
package com.lanneto.venus.view.coin

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanneto.venus.R
import com.lanneto.venus.databinding.LayoutCircleBarContainerBinding

class CircularContainerView : ConstraintLayout,
    CircularProgressBar.CircleProgressBarListener {
    private val bind: LayoutCircleBarContainerBinding
    var onCircleViewClickListener: OnCircleViewClickListener? = null
    private val strCoinNumDesc = "待领取%s金"
    private var coinNum: Int = 0
    private var nextCoinNum: Int = 0

    /**
     * The binding is inflated with no parent and then added as this layout's child; initListener
     * runs last so the binding exists before listeners are attached.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        val inflate = LayoutCircleBarContainerBinding.inflate(LayoutInflater.from(context))
        bind = inflate
        addView(bind.root)
        initListener()
    }

    private fun initListener() {
        bind.ivClose.setOnClickListener {
            onCircleViewClickListener?.ivCloseClicked()
        }
        // Registering this view as the bar's listener is what lets onProgressAnimationEnd reach
        // onCircleViewClickListener.
        bind.circleProgressBar.mListener = this
    }

    fun circleTextIsDisplay(): Boolean {
        // True only when getTextStatus() returns TEXT_STATUS_DISPLAY; any other value counts as
        // not displayed.
        return bind.circleProgressBar.textStatus == CircularProgressBar.TEXT_STATUS_DISPLAY
    }

    override fun onProgressAnimationEnd() {
        onCircleViewClickListener?.onProgressAnimationEnd()
    }


    interface OnCircleViewClickListener {
        fun ivCloseClicked()
        fun onProgressAnimationEnd()
    }

    fun playHideTextAnimation(){
        bind.circleProgressBar.isNeedHide = true
        bind.circleProgressBar.playHideTextAnimation()
    }

    fun playShowTextAnimation(){
        bind.circleProgressBar.isNeedHide = false
        bind.circleProgressBar.playShowTextAnimation()
    }


    fun cancelAnimator() {
        bind.circleProgressBar.cancelAnimator()
    }

    fun resumeAnimator() {
        bind.circleProgressBar.resumeAnimator()
    }

    fun startAnimator() {
        bind.circleProgressBar.setProgress()
    }

    fun setCurrentProgress(progress: Float = 0.0F) {
        bind.circleProgressBar.mCurrentProgress = progress
    }

    fun stopAnimator(){
        bind.circleProgressBar.stopAnimator()
    }

    fun setCoinNum(num: Int) {
        this.coinNum = num
        val strAll = String.format(strCoinNumDesc,num.toString())
        val strContent = SpannableStringBuilder(strAll)
        val textSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_fed799))
        // indexOf finds the first match of the number text, e.g. num 25 colours the two characters
        // of "25" inside the formatted label.
        val start = strContent.indexOf(num.toString())
        // If the number text is not found, no span is added and the label is shown uncoloured.
        if (start >= 0) {
            strContent.setSpan(
                textSpan,
                start,
                start + num.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        bind.tvCoinDesc.text = strContent
    }
}
