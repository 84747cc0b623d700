/*
 * Builds a vertical root whose weighted frame holds the page, places an optional top bar above it,
 * and lays state views over the page inside that frame. After setPage and setTopBar, observe
 * connects a TzViewModel's LiveData to this host. The page state swaps the overlay, and the
 * loading flag shows or hides one reused, non-cancelable dialog. Toast, route and pop events call
 * back into the screen. At most one state view is in the frame at a time. The base screens call
 * hideLoadingDialog when their view goes away.
 */
package com.tz.tzbaselib

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.taldador.singer.R

/**
 * The frame shared by TzActivity and TzDBFragment: the top bar above the page, the views of the
 * loading, retry and error states over it, and the toasts, routes and loading dialog the
 * ViewModel asks for.
 */
internal class PageHost(private val context: Context) {
    val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val frame = FrameLayout(context)
    private var page: View? = null
    private var stateView: View? = null
    private var loadingDialog: Dialog? = null

    init {
        // A height of 0 with weight 1 lets the frame take whatever space the top bar leaves, so
        // the bar inserted later at index 0 keeps its own height.
        root.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    fun setPage(view: View) {
        page = view
        frame.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setTopBar(bar: View?) {
        // A bar that already has a parent is ignored, because adding a view that has a parent
        // throws.
        if (bar != null && bar.parent == null) root.addView(bar, 0)
    }

    fun observe(
        owner: LifecycleOwner, vm: TzViewModel, errorView: () -> View, onRetry: () -> Unit,
        onRoute: (String) -> Unit, onPop: () -> Unit
    ) {
        vm.pageState.observe(owner) { state ->
            when (state) {
                TzViewModel.PageState.CONTENT -> showState(null)
                TzViewModel.PageState.LOADING -> showState(loadingView())
                TzViewModel.PageState.RETRY -> showState(retryView(onRetry))
                TzViewModel.PageState.FAIL -> showState(errorView())
                null -> {}
            }
        }
        vm.loading.observe(owner) { if (it) showLoadingDialog() else hideLoadingDialog() }
        vm.toastEvent.observe(owner) { msg ->
            if (msg != null) {
                toast(msg)
                // Clearing the event after showing it stops the toast from appearing again when a
                // new observer attaches and LiveData replays the last value.
                vm.toastEvent.value = null
            }
        }
        vm.routeEvent.observe(owner) { path ->
            if (path != null) {
                // The path is cleared before onRoute runs, so a replay to a later observer does
                // not navigate a second time.
                vm.routeEvent.value = null
                onRoute(path)
            }
        }
        vm.popEvent.observe(owner) { if (it) onPop() }
    }

    private fun showState(view: View?) {
        stateView?.let { frame.removeView(it) }
        stateView = view
        // INVISIBLE rather than GONE keeps the page laid out beneath the overlay.
        page?.visibility = if (view == null) View.VISIBLE else View.INVISIBLE
        view?.let { frame.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
    }

    private fun loadingView(): View = FrameLayout(context).apply {
        addView(ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun retryView(onRetry: () -> Unit): View = message("加载失败，点击重试").apply {
        setOnClickListener { onRetry() }
    }

    fun defaultErrorView(): View = message("暂无数据")

    private fun message(text: String): View = FrameLayout(context).apply {
        val tv = TextView(context)
        tv.id = R.id.empty_tip
        tv.text = text
        tv.gravity = Gravity.CENTER
        addView(tv, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun toast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    private fun showLoadingDialog() {
        // The dialog is created on the first show and kept, so later shows reuse the same one.
        val dialog = loadingDialog ?: Dialog(context).apply {
            setCancelable(false)
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog = this
        }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }
}
