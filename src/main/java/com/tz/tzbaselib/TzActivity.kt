package com.tz.tzbaselib

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tz.image.GlideImageApi

/**
 * Base activity: shows the layout of bindLayoutId under the top bar, follows the ViewModel's page
 * state, toasts and routes, then calls initView and initData.
 */
abstract class TzActivity<VM : TzViewModel> : AppCompatActivity(), GlideImageApi {
    abstract val mainViewModel: VM
    open val topBarView: View?
        get() = null

    private lateinit var host: PageHost

    /** The activity's root view: the top bar and the page. */
    @get:JvmName("contentViewRoot")
    val contentView: View
        get() = host.root

    fun getContentView(): View = host.root

    override val ctx: Context
        get() = this

    abstract fun bindLayoutId(): Int
    abstract fun initView(view: View)
    abstract fun initData()

    /** The page view inflated from bindLayoutId; data-binding screens bind it. */
    protected open fun createPage(): View = layoutInflater.inflate(bindLayoutId(), host.root, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        host = PageHost(this)
        setContentView(host.root)
        val page = createPage()
        host.setPage(page)
        host.setTopBar(topBarView)
        host.observe(this, mainViewModel, ::errorView, ::initData, { toActivity(it) }, { finish() })
        initView(page)
        initData()
    }

    open fun errorView(): View = host.defaultErrorView()

    fun toast(msg: String) = host.toast(msg)

    fun toActivity(path: String, params: Map<String, Any?>? = null) = navigate(this, path, params)

    /** Opens the route and closes this screen; may be called from any thread. */
    fun replaceActivity(path: String) = runOnUiThread {
        navigate(this, path)
        finish()
    }

    override fun onDestroy() {
        if (::host.isInitialized) host.hideLoadingDialog()
        super.onDestroy()
    }
}
