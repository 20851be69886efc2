/*
 * A custom View that draws a circular progress ring around a red-packet image and loops a reward
 * sequence. setProgress starts progressAnimator, which sweeps mCurrentAngle from the current
 * progress to 360 degrees, one second per remaining progress unit. When the sweep ends at exactly
 * 360, the end listener resets progress, notifies mListener, starts a new sweep from 0 and runs
 * executeCompleteAnimator. That set spins a background and cross-fades the closed and opened
 * packet images, then playShowTextAnimation slides in a label. Every animator only writes fields
 * that onDraw reads, so the draw order in onDraw decides layering and which values are already
 * computed.
 */
package com.lanneto.venus.view.coin

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.lanneto.venus.R
import com.lanneto.venus.ext.spToPx

class CircularProgressBar(
    context: Context,
    attrs: AttributeSet? = null

) : View(context, attrs) {
    /**
     * Set by the hide and show text methods before the shared textFadeAnimator runs. Its end
     * listener reads it to choose HIDE or DISPLAY.
     */
    private var textFadeReversed = false
    private var colorArray: IntArray? = null //渐变色渲染颜色数组
    private val mStartAngle = -90 //开始绘制角度
    private val mEndAngle = 360 //结束绘制角度
    /**
     * The init block always overwrites this with the maxProgress attribute, which defaults to 100.
     */
    private var mMaxProgress = 60f //最大进度
    /**
     * Height scale of the closed packet, driven by packetBounceAnimator. The value 1 has a special
     * meaning in drawCenterBitmap.
     */
    private var bitmapRatio = 1f
    /**
     * Alpha of the closed packet, from 0 to 1. The opened packet is drawn with the complement, so
     * the two images cross-fade.
     */
    private var bitmapRedPacketAlpha = 1f
    private val bitmapRedPacked by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.icon_red_packet2
        )
    }
    private var bitmapOpenedRatio = 1f
    private var textAnimationValue = 0f
    private val bitmapRedPackedOpened by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.icon_red_packet_open
        )
    }
    /**
     * Source rect shared by every bitmap draw and reset before each use.
     */
    private val bitmapRect = Rect()
    private val successBgBitmap by lazy {
        BitmapFactory.decodeResource(
            resources,
            R.drawable.icon_bg
        )
    }
    private val dstRect = RectF() //画布可见区域矩形范围，用来绘制bitmap
    /**
     * Both values are written only by drawCenterBitmap at scale 1. drawRedPacketOpenedBitmap and
     * drawText read them, so they depend on drawCenterBitmap running first in onDraw.
     */
    private var bitmapDrawWidth = 0f
    private var initialRedPacketBitmapBottom = 0
    private var mCurrentAngle = 0f // 当前角度

    companion object {
        const val TEXT_STATUS_DISPLAY = 1 //文字显示
        const val TEXT_STATUS_HIDE = 2 //文字隐藏
        const val TEXT_STATUS_ANIMATION = 3 //文字正在动画中
    }

    /** 进度条动画  */
    private val progressAnimator = ValueAnimator().apply {
        // The animated values come from setFloatValues in setAnimator. Until then, the listener's
        // cast assumes float values.
        setTarget(mCurrentAngle)
        interpolator = LinearInterpolator()
        addUpdateListener { valueAnimator ->
            mCurrentAngle = valueAnimator.animatedValue as Float
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Only a sweep that lands exactly on 360 restarts the cycle. A paused animator, or
                // one that was cancelled partway, leaves a smaller angle and stops here.
                if (mCurrentAngle == 360f) {
                    //顺时针放红包样式
                    mCurrentProgress = 0f
                    mCurrentAngle = 0f
                    successBgIsShow = true
                    mListener?.onProgressAnimationEnd()
                    // Progress was just zeroed, so this starts a new sweep from 0 to 360 lasting
                    // mMaxProgress seconds. With the default maximum of 100, that is 100000 ms,
                    // and the ring keeps looping.
                    setProgress()
                    executeCompleteAnimator()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }
    var text = "领取"
    /**
     * Starts hidden, so drawText skips the label and draws the pill with alpha 0 until a show
     * animation runs.
     */
    var textStatus = TEXT_STATUS_HIDE
    private var mRadius: Int                               //半径
    private val mStrokeWidth: Int                           //线宽
    private var bitmapMargin: Int
    private val bgColor: Int                                   //背景颜色
    private val mProgressbarBgColor: Int                            //进度条背景颜色
    private val mProgressColor: Int                              //进度条颜色
    var mCurrentProgress = 0f // 当前进度
    private var mSuccessBgCurrentAngle = 0f // 背景当前角度  用于旋转背景
    private var isGradient = false                               //是否要渐变色（colorArray不为空时才有效）
    private val rectF = RectF()
    private var successBgIsShow = false
    /**
     * Set by setAnimator. While it is true, progressAnimator's update listener is the only thing
     * that sets mCurrentAngle.
     */
    private var isAnimation = false //进度是否在动画中，是则绘制时不按进度重算角度

    interface CircleProgressBarListener {
        fun onProgressAnimationEnd()
    }

    /**
     * Called once per completed sweep, before the next sweep and the reward animation start.
     */
    var mListener: CircleProgressBarListener? = null

    /**
     * Gates the text animations. Hiding plays only while this is true, and showing plays only
     * while it is false.
     */
    var isNeedHide = true

    /**
     * Reused by every AnimatorSet that executeCompleteAnimator builds. Its 1500 ms run is the
     * longest in the set, and its listener does the invalidating for all of them.
     */
    private val bgRotateAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        setTarget(mSuccessBgCurrentAngle)
        duration = 1500
        interpolator = LinearInterpolator()
        addUpdateListener {
            setMSuccessBgCurrentAngle(it.animatedValue as Float)
        }
    }

    /**
     * The keyframes dip to 0.9, swell to 1.2 and settle at 1, so the closed packet ends at its
     * resting size.
     */
    private val packetBounceAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f, 1.1f, 1.2f, 1f).apply {
        setTarget(bitmapRatio)
        duration = 500
        // No invalidate here, in packetFadeOutAnimator, openedPacketBounceAnimator or
        // packetFadeInAnimator. Their frames are redrawn by bgRotateAnimator's update listener,
        // which runs for the whole set.
        addUpdateListener {
            bitmapRatio = it.animatedValue as Float
        }
    }

    private val packetFadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        setTarget(bitmapRedPacketAlpha)
        duration = 500

        addUpdateListener {
            bitmapRedPacketAlpha = it.animatedValue as Float
        }
    }

    /**
     * Ends at 0.9. This is not visible afterwards, because the opened packet is drawn only while
     * successBgIsShow is true.
     */
    private val openedPacketBounceAnimator = ValueAnimator.ofFloat(1.2f, 1f, 0.9f, 1f, 0.9f).apply {
        setTarget(bitmapOpenedRatio)
        duration = 1000
        addUpdateListener {
            bitmapOpenedRatio = it.animatedValue as Float
        }
    }

    /**
     * Shared by show and hide. Each caller sets the duration and direction before running it.
     */
    private val textFadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500
        setTarget(textAnimationValue)
        // Each update redraws the view, so the text fade shows without other animators running.
        addUpdateListener {
            textAnimationValue = it.animatedValue as Float
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                textStatus = if (textFadeReversed) {
                    TEXT_STATUS_HIDE
                } else {
                    TEXT_STATUS_DISPLAY
                }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    /**
     * Starts after openedPacketBounceAnimator. It brings the closed packet back to full alpha and
     * hides the opened one through the complement alpha.
     */
    private val packetFadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        setTarget(bitmapRedPacketAlpha)
        duration = 500
        addUpdateListener {
            bitmapRedPacketAlpha = it.animatedValue as Float
        }
    }

    /**
     * getDimensionPixelSize defaults are raw pixels, for example radius 80 px and stroke 8 px.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar)
        mRadius = array.getDimensionPixelSize(R.styleable.CircularProgressBar_radius, 80)
        mStrokeWidth = array.getDimensionPixelSize(R.styleable.CircularProgressBar_strokeWidth, 8)
        // Image inset from the ring rect, made of the stroke width plus centerMargin. With the
        // defaults, that is 8 + 10 = 18 px.
        bitmapMargin =
            mStrokeWidth + array.getDimensionPixelSize(R.styleable.CircularProgressBar_centerMargin, 10)
        bgColor =
            array.getColor(
                R.styleable.CircularProgressBar_bgColor,
                ContextCompat.getColor(context, R.color.teal_200)
            )
        mProgressbarBgColor = array.getColor(
            R.styleable.CircularProgressBar_progressbarBackgroundColor,
            ContextCompat.getColor(context, R.color.transparent)
        )
        mProgressColor = array.getColor(
            R.styleable.CircularProgressBar_progressbarColor,
            ContextCompat.getColor(context, R.color.teal_200)
        )
        mMaxProgress = array.getInt(R.styleable.CircularProgressBar_maxProgress, 100).toFloat()
        mCurrentProgress = array.getInt(R.styleable.CircularProgressBar_progress, 0).toFloat()
        isGradient = array.getBoolean(R.styleable.CircularProgressBar_gradient, false)
        array.recycle()
    }

    fun cancelAnimator() {
        // Cancel still fires progressAnimator's end listener, but the cycle restarts only if the
        // angle happens to be exactly 360.
        progressAnimator.cancel()
    }

    /**
     * 绘制背景
     *
     * @param canvas 画布
     * @param rectF  矩形
     */
    private fun drawBgColor(canvas: Canvas, rectF: RectF) {
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The fill radius is taken from the drawn rect. wrap_content measuring keeps using the
        // attribute value in mRadius.
        val radius =
            ((rectF.right - rectF.left) / 2).toInt()
        bgPaint.color = bgColor
        bgPaint.style = Paint.Style.FILL
        canvas.drawCircle(
            rectF.centerX(),
            rectF.centerY(),
            radius.toFloat(),
            bgPaint
        )
    }

    private fun drawSuccessBg(canvas: Canvas) {
        canvas.save()
        val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapRect.set(
            0,
            0,
            successBgBitmap.width,
            successBgBitmap.height
        )
        // The bitmap is stretched over the whole view. It is rotated about the view centre by
        // bgRotateAnimator's angle, and save/restore keeps that rotation off the later draws.
        dstRect.set(
            0f,
            0f,
            this.width.toFloat(),
            this.height.toFloat()
        )
        // 设置旋转角度
        canvas.rotate(mSuccessBgCurrentAngle, dstRect.centerX(), dstRect.centerY())
        canvas.drawBitmap(successBgBitmap, bitmapRect, dstRect, bitmapPaint)
        canvas.restore()
    }

    /**
     * 绘制进度条背景
     *
     * @param canvas 画布
     * @param rectF  矩形
     */
    private fun drawProgressbarBg(canvas: Canvas, rectF: RectF) {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrokeWidth.toFloat()
        paint.isAntiAlias = true
        paint.color = mProgressbarBgColor
        paint.strokeCap = Paint.Cap.ROUND
        // A full 360-degree sweep from -90 degrees, which is 12 o'clock, gives the complete track
        // behind the progress arc.
        canvas.drawArc(
            rectF, mStartAngle.toFloat(), mEndAngle.toFloat(), false,
            paint
        )
    }

    /**
     * 绘制进度
     *
     * @param canvas 画布
     * @param rectF  矩形
     */
    private fun drawProgress(canvas: Canvas, rectF: RectF) {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrokeWidth.toFloat()
        paint.color = mProgressColor

        /* 开启绘制渐变 */if (isGradient && colorArray != null) {
            // The gradient runs from the view origin to the top-right of the rect and mirrors
            // beyond it. It is used only when isGradient is set and colorArray is non-null;
            // otherwise the arc is solid mProgressColor.
            paint.shader = LinearGradient(
                0F,
                0F,
                rectF.right,
                rectF.top,
                colorArray!!,
                null,
                Shader.TileMode.MIRROR
            )
        }
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND

        /* 如果正在进行动画则不予处理角度*/if (!isAnimation) {
            // For example, progress 40 of 100 gives 144 degrees, drawn clockwise from 12 o'clock.
            mCurrentAngle = mCurrentProgress / mMaxProgress * 360
        }

        canvas.drawArc(
            rectF, mStartAngle.toFloat(), mCurrentAngle, false,
            paint
        )
    }

    /**
     * 绘制内容图片
     */
    private fun drawCenterBitmap(canvas: Canvas, rectF: RectF) {
        val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint.alpha = (255 * bitmapRedPacketAlpha).toInt()
        bitmapRect.set(
            0,
            0,
            bitmapRedPacked.width,
            bitmapRedPacked.height
        )
        // The aspect ratio keeps the closed packet's width proportional to its height at scale 1.
        val ratio = bitmapRedPacked.width.toFloat() / bitmapRedPacked.height.toFloat()
        val initialHeight =
            rectF.bottom - bitmapMargin - rectF.top - bitmapMargin
        // Example for a 160 px view with stroke 8 and margin 18: rect 8..152, initialHeight 108
        // and bottom anchor 134. At ratio 1.2, the height is 129.6 and the top is 4.4.
        val currentHeight = initialHeight * bitmapRatio
        // Width and bottom are recorded only at scale 1. During packetBounceAnimator's bounce the
        // width stays fixed and the bottom stays anchored, so only the top edge moves.
        if (bitmapRatio == 1f) {
            initialRedPacketBitmapBottom = (rectF.bottom - bitmapMargin).toInt()
            bitmapDrawWidth = ratio * initialHeight
        }
        dstRect.set(
            rectF.centerX() - bitmapDrawWidth / 2,
            initialRedPacketBitmapBottom - currentHeight,
            rectF.centerX() + bitmapDrawWidth / 2,
            initialRedPacketBitmapBottom.toFloat()
        )
        canvas.drawBitmap(
            bitmapRedPacked,
            bitmapRect, dstRect, bitmapPaint
        )
    }

    private fun drawRedPacketOpenedBitmap(canvas: Canvas, rectF: RectF) {
        val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Fully transparent while the closed packet is opaque. It reaches 255 when
        // packetFadeOutAnimator hits 0.
        bitmapPaint.alpha = (255 * (1 - bitmapRedPacketAlpha)).toInt()
        bitmapRect.set(
            0,
            0,
            bitmapRedPackedOpened.width,
            bitmapRedPackedOpened.height
        )
        val initialHeight =
            rectF.bottom - bitmapMargin - rectF.top - bitmapMargin
        val currentHeight = initialHeight * bitmapOpenedRatio
        // The width is fixed at 0.8 of the base height rather than taken from the bitmap's
        // proportions. The bottom shares the closed packet's anchor.
        val width = 0.8f * initialHeight
        dstRect.set(
            rectF.centerX() - width / 2,
            initialRedPacketBitmapBottom - currentHeight,
            rectF.centerX() + width / 2,
            initialRedPacketBitmapBottom.toFloat()
        )
        canvas.drawBitmap(
            bitmapRedPackedOpened,
            bitmapRect, dstRect, bitmapPaint
        )
    }

    private fun drawText(canvas: Canvas, rectF: RectF) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(context, R.color.color_fed799)
        paint.style = Paint.Style.FILL
        // Alpha for the pill background. TEXT_STATUS_ANIMATION follows textAnimationValue from 0
        // to 1.
        paint.alpha = when (textStatus) {
            TEXT_STATUS_ANIMATION -> {
                (255 * textAnimationValue).toInt()
            }

            TEXT_STATUS_HIDE -> {
                0
            }

            else -> {
                255
            }
        }
        canvas.save()
        // The pill is five stroke widths tall and sits on the packet's bottom edge.
        val rectTop =
            initialRedPacketBitmapBottom - mStrokeWidth * 5
        val rectHeight = (mStrokeWidth * 5).toFloat()
        // The pill slides down into place as textAnimationValue rises. With stroke 8 the height is
        // 40, so at value 0.5 it is drawn 20 px higher.
        canvas.translate(0f, -(1 - textAnimationValue) * rectHeight)
        dstRect.set(
            rectF.centerX() - bitmapDrawWidth / 2,
            rectTop.toFloat(),
            rectF.centerX() + bitmapDrawWidth / 2,
            rectTop + rectHeight
        )
        canvas.drawRoundRect(dstRect, bitmapDrawWidth, bitmapDrawWidth, paint)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = spToPx(7).toFloat()
        paint.color = ContextCompat.getColor(context, R.color.main_color)
        // Recomputed because setting the colour resets the alpha.
        paint.alpha = when (textStatus) {
            TEXT_STATUS_ANIMATION -> {
                (255 * textAnimationValue).toInt()
            }

            TEXT_STATUS_HIDE -> {
                0
            }

            else -> {
                255
            }
        }
        // 文本绘制到矩形的中心（计算文本的高度，才能知道应该下移多少个像素）
        if (textStatus != TEXT_STATUS_HIDE) {
            val fontMetrics = paint.fontMetrics
            // Moves the baseline down so the glyph box from top to bottom is centred vertically on
            // the pill.
            val distance = ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
            val baseLine: Float = dstRect.centerY() + distance
            canvas.drawText(
                text,
                dstRect.centerX(),
                baseLine,
                paint
            )
        }
        canvas.restore()
    }

    private fun executeCompleteAnimator() {
        // A new set is built on every completion, but it reuses the same child animators, so their
        // fields restart from each animator's first value.
        val a = AnimatorSet()
        // bgRotateAnimator spins the background for 1500 ms. packetBounceAnimator bounces the
        // closed packet's height, packetFadeOutAnimator fades it out, and
        // openedPacketBounceAnimator bounces the opened packet's height. packetFadeInAnimator
        // starts when openedPacketBounceAnimator ends at 1000 ms, so the whole set finishes at
        // 1500 ms.
        a.playTogether(bgRotateAnimator, packetBounceAnimator, packetFadeOutAnimator, openedPacketBounceAnimator)
        a.play(packetFadeInAnimator).after(openedPacketBounceAnimator)
        a.start()
        // The listener is attached right after start(). It fires when the whole set ends, hiding
        // the rotating background and opened packet before the label is shown.
        a.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                successBgIsShow = false
                invalidate()
                playShowTextAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    fun playHideTextAnimation() {
        // Acts only on a fully displayed label and when hiding is enabled. A fade that is still
        // running, or a label that is already hidden, is left alone.
        if (isNeedHide && textStatus == TEXT_STATUS_DISPLAY) {
            textStatus = TEXT_STATUS_ANIMATION
            textFadeReversed = true
            // Reversing runs textAnimationValue from 1 to 0. textFadeReversed tells the end
            // listener to settle on HIDE instead of DISPLAY.
            textFadeAnimator.duration = 200
            textFadeAnimator.reverse()
        }
    }

    fun playShowTextAnimation() {
        // Acts only when hiding is disabled, so with the default isNeedHide the label never
        // appears after the reward animation.
        if (!isNeedHide && textStatus != TEXT_STATUS_DISPLAY) {
            textStatus = TEXT_STATUS_ANIMATION
            textFadeReversed = false
            textFadeAnimator.duration = 500
            textFadeAnimator.start()
        }
    }

    /**
     * Reuses the single progressAnimator. Starting it again restarts it with the new range and
     * duration.
     */
    private fun setAnimator(startValue: Float, endValue: Float, mDuration: Long) {
        isAnimation = true
        progressAnimator.setFloatValues(startValue, endValue)
        progressAnimator.duration = mDuration
        progressAnimator.start()
    }

    fun resumeAnimator() {
        if (progressAnimator.isPaused) {
            progressAnimator.resume()
        }
    }

    fun stopAnimator() {
        if (!progressAnimator.isPaused) {
            progressAnimator.pause()
        }
    }

    /**
     * 设置渐变色
     */
    fun setColorArray(colorArr: IntArray?) {
        // A null array is ignored, so an array set earlier stays in use.
        if (colorArr == null) {
            return
        }
        colorArray = colorArr
    }

    /**
     * 设置此参数改变可改动画效果
     * True：有渐变色，需要有colorArray参数，否则无效
     * false：无渐变色为纯色，使用progressColor 设置的颜值
     */
    fun setGradient(isGradient: Boolean) {
        // Has no effect on drawing unless colorArray has been set.
        this.isGradient = isGradient
    }

    /**
     * 设置进度条数值
     */
    fun setProgress() {
        // Only the maximum is checked. A current progress above the maximum is handled by the
        // duration clamp below.
        if (mMaxProgress < 0) {
            throw IllegalArgumentException("Progress value can not be less than 0")
        }
        val endValue = 360f
        val startValue = mCurrentProgress
        mCurrentProgress = mMaxProgress
        // Always 360 for a positive maximum, and it becomes the sweep's end value.
        mCurrentAngle = mMaxProgress / mMaxProgress * 360
        // Duration is one second per remaining progress unit. For example, max 100 and progress 40
        // give 144 to 360 degrees over 60000 ms. Progress above the max gives a zero duration.
        setAnimator(
            startValue / mMaxProgress * endValue,
            mCurrentAngle,
            ((mMaxProgress - startValue) * 1000).toLong().coerceAtLeast(0L)
        )
    }

    private fun setMSuccessBgCurrentAngle(value: Float) {
        mSuccessBgCurrentAngle = value
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width spec is used. The height is forced equal to it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthVal = MeasureSpec.getSize(widthMeasureSpec)
        val width: Int = when (widthMode) {

            MeasureSpec.EXACTLY -> //具体的数值和match_parent都是EXACTLY，即精确尺寸
                widthVal
            MeasureSpec.AT_MOST //wrap_content，大小不定，但有最大值
            , MeasureSpec.UNSPECIFIED -> //未指定尺寸，通常不需要处理
                mRadius * 2

            else -> 0
        }
        // 宽高一致，按宽度绘制正方形区域
        setMeasuredDimension(width, width)
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division, so an odd width such as 161 gives a right edge computed from 160. The
        // bottom is also computed from the width, which relies on onMeasure making the view
        // square.
        val center = width / 2

        // The rect is inset by padding plus one full stroke width. Because the stroke is centred
        // on the arc path, this leaves half a stroke of clearance.
        rectF.left = (paddingLeft + mStrokeWidth).toFloat() // 左上角x
        rectF.top = (paddingTop + mStrokeWidth).toFloat() // 左上角y
        rectF.right = (center * 2 - paddingRight - mStrokeWidth).toFloat() // 右下角x
        rectF.bottom = (center * 2 - paddingBottom - mStrokeWidth).toFloat() // 右下角y
        /* 绘制背景 */drawBgColor(canvas, rectF)
        if (successBgIsShow) {
            drawSuccessBg(canvas)
        }
        /* 绘制进度背景 */drawProgressbarBg(canvas, rectF)
        /* 绘制进度 */drawProgress(canvas, rectF)

        // Must run before the opened packet and text draws, because it records the bitmap width
        // and bottom they position against.
        drawCenterBitmap(canvas, rectF)
        if (successBgIsShow) {
            drawRedPacketOpenedBitmap(canvas, rectF)
        }
        drawText(canvas, rectF)
    }
}
