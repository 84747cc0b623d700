/*
 * Gives a fragment the same frame as the base activity. onCreateView builds a PageHost, inflates
 * bindLayoutId into it, binds the page if the layout has a binding class, and adds the top bar.
 * onViewCreated then connects the ViewModel to the host and calls initView and initData.
 * contentView and errorView need onCreateView to have run first. Routes open from the hosting
 * activity, and a pop finishes that activity.
 */
package com.tz.tzbaselib

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.tz.image.GlideImageApi

/**
 * Base fragment: the data-binding layout of bindLayoutId under the top bar, following the
 * ViewModel's page state, toasts and routes.
 */
abstract class TzDBFragment<VM : TzViewModel, DB : ViewDataBinding> : Fragment(), GlideImageApi {
    abstract val mainViewModel: VM
    open val topBarView: View?
        get() = null

    private var host: PageHost? = null

    @get:JvmName("mainDataBindingOrNull")
    var mainDataBinding: DB? = null
        private set

    fun getMainDataBinding(): DB? = mainDataBinding

    /** The fragment's root view: the top bar and the page. */
    val contentView: View
        get() = host!!.root

    override val ctx: Context?
        get() = context

    abstract fun bindLayoutId(): Int
    abstract fun initView(view: View)
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pageHost = PageHost(requireContext())
        host = pageHost
        // Inflating against the host root with attachToRoot false gives the page layout params
        // from that parent without adding it; setPage adds it.
        val page = inflater.inflate(bindLayoutId(), pageHost.root, false)
        // The binding uses the view's lifecycle owner rather than the fragment's, so bound
        // LiveData stops updating once the view is destroyed.
        mainDataBinding = DataBindingUtil.bind<DB>(page)?.also { it.lifecycleOwner = viewLifecycleOwner }
        pageHost.setPage(page)
        pageHost.setTopBar(topBarView)
        return pageHost.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData also serves as the retry action, so tapping the retry view runs it again.
        host!!.observe(viewLifecycleOwner, mainViewModel, ::errorView, ::initData,
            { toActivity(it) }, { activity?.finish() })
        initView(view)
        initData()
    }

    open fun errorView(): View = host!!.defaultErrorView()

    fun toast(msg: String) = host?.toast(msg)

    fun toActivity(path: String, params: Map<String, Any?>? = null) = navigate(activity, path, params)

    fun toActivityForResult(path: String, requestCode: Int) = navigate(activity, path, null, requestCode)

    override fun onDestroyView() {
        host?.hideLoadingDialog()
        super.onDestroyView()
    }
}
