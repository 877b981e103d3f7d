/*
 * Keeps one paint for both shapes and switches its style between the outline and the slice;
 * onBoundsChange sizes the two rectangles, onLevelChange sets the sweep, and color, alpha and
 * filter all act on that shared paint.
 */
package com.jallevik.blk2golive.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Pie chart drawable: a circle outline with a filled slice that grows clockwise from the top. The
 * level is a percentage, so level 70 fills 70% of the pie.
 */
class PieProgressDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = BORDER_WIDTH }
    private val boundsF = RectF()
    private val innerBoundsF = RectF()
    private var drawTo = 0f

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        // The style is set on every draw because the paint is shared: the outline uses STROKE,
        // then the slice uses FILL.
        paint.style = Paint.Style.STROKE
        canvas.drawOval(boundsF, paint)
        paint.style = Paint.Style.FILL
        // useCenter true closes the arc through the centre, giving a wedge; START_ANGLE -90 is the
        // top, and a positive sweep runs clockwise.
        canvas.drawArc(innerBoundsF, START_ANGLE, drawTo, true, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        boundsF.set(bounds)
        // Insetting by half the 3 pixel stroke keeps the outline inside the bounds; the slice sits
        // a further 6 in, which leaves a gap between them.
        boundsF.inset(BORDER_WIDTH / 2, BORDER_WIDTH / 2)
        innerBoundsF.set(boundsF)
        innerBoundsF.inset(BORDER_WIDTH * 2, BORDER_WIDTH * 2)
    }

    override fun onLevelChange(level: Int): Boolean {
        val newDrawTo = 360f * level / 100f
        val changed = newDrawTo != drawTo
        drawTo = newDrawTo
        if (changed) invalidateSelf()
        return changed
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        private const val START_ANGLE = -90f
        private const val BORDER_WIDTH = 3f
    }
}
