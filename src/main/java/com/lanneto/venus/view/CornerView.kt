/*
 * Draws the image clipped to a rounded rectangle that fills the whole canvas. Corner radii are
 * read from XML attributes once, at construction. A nonzero uniform corner radius wins over the
 * four per-corner values. On every draw, onDraw rebuilds one reused path from the radii and clips
 * the canvas before the image is drawn.
 */
package com.lanneto.venus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lanneto.venus.R

/**
 * @Description:自定義圓角ImgeView
 */
class CornerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatImageView(context, attr, defStyleAttr) {
    private val mRectf: RectF = RectF()
    private val path: Path = Path()
    /**
     * Eight radii stored as x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
     * which is the layout Path.addRoundRect expects.
     */
    private val floatArray: FloatArray = FloatArray(8)
    private var corner = 0f
    private var topLeftCorner = 0f
    private var topRightCorner = 0f
    private var bottomLeftCorner = 0f
    private var bottomRightCorner = 0f

    init {
        attr?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.CornerView, 0, 0)
            corner = typeArray.getDimension(R.styleable.CornerView_corner, 0f)
            // The per-corner attributes are read only when the uniform radius is 0, so setting
            // corner makes them ignored.
            if (corner == 0f) {
                topLeftCorner = typeArray.getDimension(R.styleable.CornerView_top_left, 0f)
                topRightCorner = typeArray.getDimension(R.styleable.CornerView_top_right, 0f)
                bottomLeftCorner = typeArray.getDimension(R.styleable.CornerView_bottom_left, 0f)
                bottomRightCorner = typeArray.getDimension(R.styleable.CornerView_bottom_right, 0f)
            }
            typeArray.recycle()
        }
    }

    public override fun onDraw(canvas: Canvas) {
        // Indexed assignment calls RectF.set(left, top, right, bottom), giving a rectangle from
        // (0, 0) to the canvas size.
        mRectf[0f, 0f, canvas.width.toFloat()] = canvas.height.toFloat()
        // The path is reused across draws, so without this reset each frame would add another
        // rectangle to it.
        path.reset()
        if (corner == 0f) {
            floatArray[0] = topLeftCorner
            floatArray[1] = topLeftCorner
            floatArray[2] = topRightCorner
            floatArray[3] = topRightCorner
            floatArray[4] = bottomRightCorner
            floatArray[5] = bottomRightCorner
            floatArray[6] = bottomLeftCorner
            floatArray[7] = bottomLeftCorner
        } else {
            for (i in 0..7) {
                floatArray[i] = corner
            }
        }
        path.addRoundRect(mRectf, floatArray, Path.Direction.CW)
        // Clipping must happen before super.onDraw so the image pixels are drawn only inside the
        // rounded shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
