/*
 * Draws the selected-tab mark for a MagicIndicator navigator. The navigator passes each title's
 * position through onPositionDataProvide, and onPageSelected records the chosen index and redraws.
 * onDraw reads that title's position and paints a rounded bar along the bottom edge of this view.
 * Scroll progress is ignored, so the mark jumps to the new title when the page is selected.
 */
package com.taldador.singer.help.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A small mark (lineWidth x lineHeight px) under the selected title; in MODE_EXACTLY it is
 * centred, otherwise it spans the title.
 */
class ImageIndicator(context: Context) : View(context), IPagerIndicator {
    /**
     * Any mode other than MODE_EXACTLY makes the bar span the title from mLeft to mRight and
     * ignores lineWidth.
     */
    var mode = LinePagerIndicator.MODE_EXACTLY
    /**
     * Both sizes start at 0, which draws nothing visible until the caller sets them.
     */
    var lineHeight = 0
    var lineWidth = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFEB4B35") }
    private val rect = RectF()
    private val positions = mutableListOf<PositionData>()
    private var selected = 0

    override fun onDraw(canvas: Canvas) {
        // No position data yet, or an index beyond it, draws nothing.
        val p = positions.getOrNull(selected) ?: return
        // With MODE_EXACTLY, a title centred at x 200 and lineWidth 40 gives a bar from 180 to
        // 220.
        val left = if (mode == LinePagerIndicator.MODE_EXACTLY) p.horizontalCenter() - lineWidth / 2f else p.mLeft.toFloat()
        val right = if (mode == LinePagerIndicator.MODE_EXACTLY) p.horizontalCenter() + lineWidth / 2f else p.mRight.toFloat()
        rect.set(left, height - lineHeight.toFloat(), right, height.toFloat())
        // A corner radius of half the height gives rounded ends; with lineHeight 6 the radius is
        // 3.
        canvas.drawRoundRect(rect, lineHeight / 2f, lineHeight / 2f, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Copies the list, so later changes to the caller's list do not move the mark.
     */
    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions.clear()
        positions.addAll(dataList)
        invalidate()
    }
}
