/*
 * Draws one line of text over a ShapeableImageView's image. The constructor reads the text, its
 * size, its colour, a position flag set and the margins from XML into the paint and fields. After
 * the image is drawn, onDraw recomputes the baseline point from the current width, height and text
 * bounds, then draws the text there; an empty string skips both steps. The position is a bitmask
 * of the companion flags and defaults to left plus bottom.
 */
package com.lanneto.venus.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.google.android.material.imageview.ShapeableImageView
import com.lanneto.venus.R
import com.lanneto.venus.ext.dpToPx
import com.lanneto.venus.ext.spToPx

class TQShapeableImageView: ShapeableImageView {

    private val mDefaultTextColor: Int = getColor(R.color.white)
    private val mDefaultTextSize: Int = 15.spToPx()
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mText: String = ""
    private var mTextSize: Int = mDefaultTextSize
    private var mTextColor: Int = mDefaultTextColor
    /**
     * Bit flags from the companion; LEFT or BOTTOM is 0x0009.
     */
    private var mTextPosition: Int = LEFT or BOTTOM
    /**
     * initPosition replaces this with the tq_Margin value, or with -1 when that attribute is
     * absent.
     */
    private var mTextMargin: Int = 10.dpToPx()

    private var mTextMarginLeft: Int = 0
    private var mTextMarginTop: Int = 0
    private var mTextMarginRight: Int = 0
    private var mTextMarginBottom: Int = 0

    private val mTextBound: Rect = Rect()
    private val mDrawPoint: PointF = PointF(-1F, -1F)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TQShapeableImageView)
        initText(array)
        initPosition(array)
        array.recycle()
    }

    /**
     * 计算绘制位置坐标
     * 默认绘制位置为 左下
     */
    private fun calcDrawPoint() {
        mPaint.getTextBounds(mText, 0, mText.length, mTextBound)
        val fontMetricsInt = mPaint.fontMetricsInt
        // dy moves a vertical centre line down to the baseline: with top -20 and bottom 5, 25/2 in
        // Int is 12, and 12 - 5 gives 7, so a centred baseline sits 7px below the middle.
        val dy: Int = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom

        // CENTER centres both axes and returns early, so the margins and every other flag are
        // ignored.
        if ((mTextPosition and CENTER) == CENTER) {
            //居中对齐
            mDrawPoint.x = ((width - mTextBound.width()) / 2.toFloat())
            mDrawPoint.y = ((height / 2.toFloat()) + dy)
            return
        }

        // LEFT is tested first, so when both LEFT and RIGHT are set the left margin wins; with
        // neither flag, x keeps its last value, which is -1 on the first draw.
        if ((mTextPosition and LEFT) == LEFT) {
            //居左对齐
            mDrawPoint.x = mTextMarginLeft.toFloat()
        } else if ((mTextPosition and RIGHT) == RIGHT) {
            mDrawPoint.x = (width - mTextBound.width() - mTextMarginRight).toFloat()
        }

        // Tested after LEFT and RIGHT, so it overrides them; CENTER_VERTICAL below overrides TOP
        // and BOTTOM in the same way.
        if ((mTextPosition and CENTER_HORIZONTAL) == CENTER_HORIZONTAL) {
            // 水平居中
            mDrawPoint.x = ((width - mTextBound.width()) / 2.toFloat())
        }

        if ((mTextPosition and TOP) == TOP) {
            //居上
            mDrawPoint.y = mTextMarginTop + dy.toFloat()
        } else if ((mTextPosition and BOTTOM) == BOTTOM) {
            // Raising the baseline by the font's bottom metric makes the descenders end
            // mTextMarginBottom pixels above the lower edge.
            mDrawPoint.y = (height - mTextMarginBottom - mPaint.fontMetricsInt.bottom).toFloat()
        }

        if ((mTextPosition and CENTER_VERTICAL) == CENTER_VERTICAL) {
            // 垂直居中
            mDrawPoint.y = ((height / 2.toFloat()) + dy)
        }

    }

    @ColorInt
    fun getColor(@ColorRes id: Int): Int {
        return context.getColor(id)
    }

    fun getMText(): String = mText

    private fun initPosition(array: TypedArray) {
        mTextPosition = array.getInt(R.styleable.TQShapeableImageView_tq_position, LEFT or BOTTOM)
        mTextMarginLeft = array.getDimensionPixelSize(R.styleable.TQShapeableImageView_tq_MarginLeft, 0)
        mTextMarginTop = array.getDimensionPixelSize(R.styleable.TQShapeableImageView_tq_MarginTop, 0)
        mTextMarginRight = array.getDimensionPixelSize(R.styleable.TQShapeableImageView_tq_MarginRight, 0)
        mTextMarginBottom = array.getDimensionPixelSize(R.styleable.TQShapeableImageView_tq_MarginBottom, 0)
        // The default is -1, so only a positive tq_Margin replaces all four side margins; 0 keeps
        // them.
        mTextMargin = array.getDimensionPixelSize(R.styleable.TQShapeableImageView_tq_Margin, -1)
        if (mTextMargin > 0) {
            mTextMarginLeft = mTextMargin
            mTextMarginTop = mTextMargin
            mTextMarginRight = mTextMargin
            mTextMarginBottom = mTextMargin
        }
    }

    private fun initText(array: TypedArray) {
        setMText(array.getString(R.styleable.TQShapeableImageView_tq_text) ?: "")
        // Size and colour reach the paint only here; setMText changes the string but not the
        // paint.
        mTextSize = array.getDimensionPixelSize(R.styleable.TQShapeableImageView_tq_textSize, mDefaultTextSize)
        mTextColor = array.getColor(R.styleable.TQShapeableImageView_tq_textColor, mDefaultTextColor)
        with(mPaint) {
            textSize = mTextSize.toFloat()
            color = mTextColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mText.isNotEmpty()) {
            calcDrawPoint()
            canvas.drawText(mText, mDrawPoint.x, mDrawPoint.y, mPaint)
        }
    }

    /**
     * invalidate schedules onDraw, which measures the new string again before placing it.
     */
    fun setMText(value: String) {
        mText = value
        invalidate()
    }

    companion object {
        //水平居左
        private const val LEFT = 0x0001

        //垂直居上
        private const val TOP = 0x0002

        //水平居右
        private const val RIGHT = 0x0004

        //垂直居下
        private const val BOTTOM = 0x0008

        //水平居中 + 垂直居中
        private const val CENTER = 0x0010

        //垂直居中
        private const val CENTER_VERTICAL = 0x0040

        //水平居中
        private const val CENTER_HORIZONTAL = 0x0020

    }
}
