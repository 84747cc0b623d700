package com.tz.tzbaselib

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * TzActivity whose page is a data-binding layout; mainDataBinding is null when the layout has no
 * binding class.
 */
abstract class TzDBActivity<VM : TzViewModel, DB : ViewDataBinding> : TzActivity<VM>() {
    var mainDataBinding: DB? = null
        private set

    override fun createPage(): View {
        val page = super.createPage()
        mainDataBinding = DataBindingUtil.bind<DB>(page)?.also { it.lifecycleOwner = this }
        return page
    }
}
