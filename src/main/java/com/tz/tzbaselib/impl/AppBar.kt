/*
 * Builds a screen's top bar: createAppBar returns a Builder whose options set the back button,
 * title and background, and build then makes the view. DefaultAppBar gives a 48dp bar. EmptyAppbar
 * gives a Builder whose bar has zero height and no children, so the screen keeps a top-bar slot
 * that takes no space.
 */
package com.tz.tzbaselib.impl

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The top bar of a screen: an optional back button and a centred title.
 */
open class DefaultAppBar(private val context: Context?) {

    /**
     * A null context falls back to the parent's context.
     */
    open fun createAppBar(parent: ViewGroup): Builder = Builder(context ?: parent.context, visible = true)

    class Builder internal constructor(private val context: Context, private val visible: Boolean) {
        private var back = true
        private var title = ""
        private var background = Color.WHITE

        fun hideBack() = apply { back = false }
        fun normalBack() = apply { back = true }
        fun title(text: String) = apply { title = text }
        fun backgroundColor(color: Int) = apply { background = color }

        fun build(): View {
            // The 48dp height is converted to pixels with the display density, for example 144 px
            // at density 3. The back button's side padding is height / 3, which is 48 px in that
            // case.
            val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (visible) 48f else 0f,
                context.resources.displayMetrics).toInt()
            val bar = FrameLayout(context)
            bar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            // A hidden bar returns here, before the background, back button and title are added.
            if (!visible) return bar
            bar.setBackgroundColor(background)
            if (back) {
                val backView = TextView(context)
                backView.text = "返回"
                backView.gravity = Gravity.CENTER
                backView.setPadding(height / 3, 0, height / 3, 0)
                // The back tap only has an effect when the context is an Activity.
                backView.setOnClickListener { (context as? Activity)?.onBackPressed() }
                bar.addView(backView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
            }
            val titleView = TextView(context)
            titleView.text = title
            titleView.textSize = 17f
            titleView.setTextColor(Color.parseColor("#FF303943"))
            bar.addView(titleView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            return bar
        }
    }
}

/**
 * A screen without a top bar.
 */
class EmptyAppbar(private val context: Context?) {
    fun createAppBar(parent: ViewGroup): DefaultAppBar.Builder =
        DefaultAppBar.Builder(context ?: parent.context, visible = false)
}
