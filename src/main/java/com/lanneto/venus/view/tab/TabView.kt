/*
 * Draws a bottom-tab item: text plus an icon built from two bitmaps, a default one and a pressed
 * one, stacked in the same spot above the text and cross-faded by paint alpha. The constructor
 * reads both drawable ids and the checked flag from XML and decodes the bitmaps. onMeasure fits
 * each bitmap into a rectangle that is centred horizontally and whose bottom sits at mt. onDraw
 * paints the default icon first and the pressed one on top, squashed vertically by offsetFactor.
 * The setters swap in a new bitmap, refit its rectangle, recycle the old one and redraw.
 */
package com.lanneto.venus.view.tab

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.lanneto.venus.R
import com.lanneto.venus.ext.dpToPx
import java.io.File

/***********************************************************************************
 * TabView                                                                         *
 * 简介： 主界面底部TabView                                                          *
 * 使用说明：                                                                        *
 *  pressedAlpha:pressed状态时的透明度                                                *
 *  offsetFactor: 图标在纵向上的缩放系数                                                *
 ***********************************************************************************/
class TabView : AppCompatTextView {

    /**
     * Created on first use, so its alpha is read from pressedAlpha at that moment; after that it
     * changes only through setPressedPaintAlpha.
     */
    private val pressedBitmapPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            alpha = pressedAlpha
        }
    }

    /**
     * Complement of the pressed paint: with pressedAlpha 255 this is 0, so only the pressed icon
     * shows; with 0, only the default one shows.
     */
    private val defaultBitmapPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            alpha = 255 - pressedAlpha
        }
    }

    /**
     * Both rectangles stay empty until measureRange runs with a non-zero size.
     */
    private val pressedRange = RectF()
    private val defaultRange = RectF()

    private val normalTextColor = android.graphics.Color.parseColor("#808080")
    private val pressedTextColor = android.graphics.Color.parseColor("#FB602D")

    /**
     * Only the two end values switch the text colour; a value such as 128 keeps whichever colour
     * was set last.
     */
    var pressedAlpha: Int = 0
        set(value) {
            when (value) {
                0 -> {
                    setTextColor(normalTextColor)
                }
                255 -> {
                    setTextColor(pressedTextColor)
                }
            }
            field = value
        }

    /**
     * Vertical scale for both icons in onDraw, pivoting on mt, so values below 1 squash them
     * toward their bottom edge, which stays in place.
     */
    var offsetFactor: Float = 1f
    /**
     * Y coordinate of the icons' bottom edge; each icon extends upward from here.
     */
    private val mt: Float = 27.dpToPx().toFloat()
    @DrawableRes
    private var pressRes: Int = 0
    @DrawableRes
    private var defaultRes: Int = 0
    private var isChecked: Boolean = false
    private lateinit var defaultBitmap: Bitmap
    private lateinit var pressedBitmap: Bitmap

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TabView)
        pressRes = ta.getResourceId(R.styleable.TabView_pressRes, 0)
        defaultRes = ta.getResourceId(R.styleable.TabView_defaultRes, 0)
        isChecked = ta.getBoolean(R.styleable.TabView_check, false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        ta.recycle()
        // Assigned after the attributes are read, so the setter picks the text colour that matches
        // the checked state.
        pressedAlpha = if (isChecked) {
            255
        } else {
            0
        }
        defaultBitmap = BitmapFactory.decodeResource(resources, defaultRes)
        pressedBitmap = BitmapFactory.decodeResource(resources, pressRes)
    }

    /**
     * Centres each bitmap on the view's horizontal middle with its bottom at mt. For width 200, mt
     * 81 and a 49x48 bitmap, the rectangle is left 75.5, top 33, right 124.5 and bottom 81. The
     * type is matched by exact value, so 3 refits both rectangles. A zero width or height leaves
     * them unchanged.
     */
    private fun measureRange(width: Int, height: Int, type: Int) {
        if (width == 0 || height == 0) {
            return
        }

        val centerX = width / 2
        when (type) {
            MEASURE_RANGE_PRESS -> {
                pressedRange.set(
                    centerX - pressedBitmap.width / 2.toFloat(),
                    mt - pressedBitmap.height,
                    centerX + pressedBitmap.width / 2.toFloat(),
                    mt
                )
            }
            MEASURE_RANGE_DEFAULT -> {
                defaultRange.set(
                    centerX - defaultBitmap.width / 2.toFloat(),
                    mt - defaultBitmap.height,
                    centerX + defaultBitmap.width / 2.toFloat(),
                    mt
                )
            }
            MEASURE_RANGE_ALL -> {
                pressedRange.set(
                    centerX - pressedBitmap.width / 2.toFloat(),
                    mt - pressedBitmap.height,
                    centerX + pressedBitmap.width / 2.toFloat(),
                    mt
                )
                defaultRange.set(
                    centerX - defaultBitmap.width / 2.toFloat(),
                    mt - defaultBitmap.height,
                    centerX + defaultBitmap.width / 2.toFloat(),
                    mt
                )
            }

        }
    }

    /**
     * If the file cannot be decoded, returns a blank transparent bitmap of the expected size. The
     * image is scaled only when it is taller than expected, and then to exactly the expected size:
     * a 96x96 file for 48x48 gives ratios of 0.5 and a 48x48 result, while a 24x24 file (ratio 2)
     * is returned unscaled.
     */
    private fun scaleBitmap(file: File, expectWidth: Int, expectHeight: Int): Bitmap {
        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
            ?: return Bitmap.createBitmap(expectWidth, expectHeight, Bitmap.Config.ARGB_8888)
        val sw: Float = expectWidth.toFloat() / bitmap.width
        val sh: Float = expectHeight.toFloat() / bitmap.height
        var dstBitmap = bitmap
        if (sh < 1) {
            val matrix = Matrix()
            matrix.postScale(sw, sh) //长和宽放大缩小的比例
            dstBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        return dstBitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing a recycled bitmap fails, so in that case the icons are skipped and only the text
        // is drawn.
        if (defaultBitmap.isRecycled
                || pressedBitmap.isRecycled) return

        canvas.save()
        // Pivoting on the horizontal centre and mt keeps the icons' bottom edge fixed while
        // offsetFactor scales their height.
        canvas.scale(1f, offsetFactor, measuredWidth.toFloat() / 2, mt)
        // The default icon is drawn first so the pressed icon lies on top; the null source
        // rectangle maps the whole bitmap into its range.
        canvas.drawBitmap(defaultBitmap, null, defaultRange, defaultBitmapPaint)
        canvas.drawBitmap(pressedBitmap, null, pressedRange, pressedBitmapPaint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The rectangles depend on the measured width, so both are refitted on every measure pass.
        measureRange(measuredWidth, measuredHeight, MEASURE_RANGE_ALL)
    }

    /**
     * A missing file leaves the current icon untouched. The new image is sized to the old bitmap's
     * dimensions. The old bitmap is recycled only after the field points to its replacement, so
     * onDraw never gets the recycled one.
     */
    fun setDefaultFile(file: File) {
        if (!file.exists()) {
            return
        }
        val oldBitmap = defaultBitmap
        defaultBitmap = scaleBitmap(file, oldBitmap.width, oldBitmap.height)
        measureRange(measuredWidth, measuredHeight, MEASURE_RANGE_DEFAULT)
        oldBitmap.recycle()
        invalidate()
    }

    /**
     * Sets the default icon's opacity directly, without touching pressedAlpha or the text colour.
     */
    fun setDefaultPaintAlpha(alpha: Int) {
        defaultBitmapPaint.alpha = alpha
    }

    fun setDefaultResource(@DrawableRes id: Int) {
        // Setting the same id again returns early, so the same image is not decoded and the old
        // one is not recycled for nothing.
        if (id == defaultRes) return
        defaultRes = id
        val oldBitmap = defaultBitmap
        defaultBitmap = BitmapFactory.decodeResource(resources, id)
        measureRange(measuredWidth, measuredHeight, MEASURE_RANGE_DEFAULT)
        oldBitmap.recycle()
        invalidate()
    }

    /**
     * Same flow as setDefaultFile, applied to the pressed icon and its rectangle.
     */
    fun setPressedFile(file: File) {
        if (!file.exists()) {
            return
        }
        val oldBitmap = pressedBitmap
        pressedBitmap = scaleBitmap(file, oldBitmap.width, oldBitmap.height)
        measureRange(measuredWidth, measuredHeight, MEASURE_RANGE_PRESS)
        oldBitmap.recycle()
        invalidate()
    }

    fun setPressedPaintAlpha(alpha: Int) {
        pressedBitmapPaint.alpha = alpha
    }

    fun setPressedResource(@DrawableRes id: Int) {
        if (id == pressRes) return
        pressRes = id
        val oldBitmap = pressedBitmap
        pressedBitmap = BitmapFactory.decodeResource(resources, id)
        measureRange(measuredWidth, measuredHeight, MEASURE_RANGE_PRESS)
        oldBitmap.recycle()
        invalidate()
    }

    /**
     * Flags for measureRange: PRESS is 1, DEFAULT is 2, and ALL is 3, the two combined.
     */
    companion object {
        private const val MEASURE_RANGE_PRESS = 1 shl 0
        private const val MEASURE_RANGE_DEFAULT = 1 shl 1
        private const val MEASURE_RANGE_ALL = MEASURE_RANGE_DEFAULT or MEASURE_RANGE_PRESS
    }

}
