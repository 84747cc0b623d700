/*
 * A ring progress view: onDraw paints a full background circle, then an arc from the top whose
 * sweep is progress's share of maxProgress. Both setters only store the value and invalidate, so
 * the next draw uses it.
 */
package com.taldador.common.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆环进度条：progress / maxProgress
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val stroke = 8f
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#FFE0E3EE")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF435DFF")
    }
    private val rect = RectF()

    private var progress = 0
    private var maxProgress = 100

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = maxProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by the stroke width keeps the stroke inside the view: a 100×100 view gets the
        // rect 8,8 to 92,92.
        rect.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(rect, 0f, 360f, false, backPaint)
        // A max of zero or less draws only the background, avoiding a division by zero and
        // coerceIn's exception when max is below 0.
        if (maxProgress > 0) {
            // Starts at -90°, the top: progress 25 of 100 sweeps 90°, and 150 is clamped to 100
            // for a full ring.
            canvas.drawArc(rect, -90f, 360f * progress.coerceIn(0, maxProgress) / maxProgress, false, progressPaint)
        }
    }
}
