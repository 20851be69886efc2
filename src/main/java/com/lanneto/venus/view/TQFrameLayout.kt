/*
 * Rounds the corners of a FrameLayout by clipping its canvas to a rounded rectangle. The
 * constructor reads either one shared radius or four per-corner radii from XML into an eight-value
 * array, and onDraw rebuilds the path from that array at the current canvas size on every draw.
 */
package com.lanneto.venus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lanneto.venus.R

class TQFrameLayout: FrameLayout {
    private val mRectf = RectF()

    private val path = Path()
    /**
     * Holds an x and a y radius per corner, in the order Path.addRoundRect reads them: top-left,
     * top-right, bottom-right, bottom-left.
     */
    private val floatArray = FloatArray(8)

    // 共有四个圆角
    private var topLeftCorner = 0f
    private var topRightCorner = 0f
    private var bottomLeftCorner = 0f
    private var bottomRightCorner = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // A background, even a transparent one, keeps FrameLayout from skipping onDraw, where the
        // clip is set.
        setBackgroundColor(context.getColor(R.color.transparent))
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.TQFrameLayout)
        // A non-zero shared radius wins: a frame_corner of 8px puts 8f in all eight slots, and the
        // per-corner attributes are not read.
        val corner =
            array.getDimensionPixelSize(R.styleable.TQFrameLayout_frame_corner, 0)
        if (corner == 0) {
            topLeftCorner = array.getDimension(R.styleable.TQFrameLayout_frame_top_left, 0f)
            topRightCorner = array.getDimension(R.styleable.TQFrameLayout_frame_top_right, 0f)
            bottomLeftCorner = array.getDimension(R.styleable.TQFrameLayout_frame_bottom_left, 0f)
            bottomRightCorner = array.getDimension(R.styleable.TQFrameLayout_frame_bottom_right, 0f)

            // 象限顺序 顺时针
            floatArray[0] = topLeftCorner
            floatArray[1] = topLeftCorner

            floatArray[2] = topRightCorner
            floatArray[3] = topRightCorner

            floatArray[4] = bottomRightCorner
            floatArray[5] = bottomRightCorner

            floatArray[6] = bottomLeftCorner
            floatArray[7] = bottomLeftCorner
        } else {
            //  数组大小为 8， 匹配象限顺序 顺时针
            //  数组中每两位匹配一个象限，将会接受相同值
            for (i in 0..7) {
                floatArray[i] = corner.toFloat()
            }
        }
        array.recycle()
    }

    /**
     * The clip is set after super.onDraw, so it leaves what that call drew alone but limits later
     * drawing on this canvas, including the children drawn afterwards.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mRectf.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // addRoundRect appends to the path, so it is cleared first or each draw would add another
        // shape.
        path.reset()
        path.addRoundRect(mRectf, floatArray, Path.Direction.CW)
        canvas.clipPath(path)
    }

}
