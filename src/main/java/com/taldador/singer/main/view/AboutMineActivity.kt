/*
 * Shows an about screen: a lazily created view model supplies the data, a lazily built app bar
 * gives a back button and a fixed title, and initView fills in the version label and a footer with
 * the current year.
 */
package com.taldador.singer.main.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taldador.singer.R
import com.taldador.singer.databinding.ActivityAboutMineBinding
import com.taldador.singer.help.SystemUtil
import com.taldador.singer.main.viewModel.AboutMineViewModel
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import java.util.Calendar

class AboutMineActivity : TzDBActivity<AboutMineViewModel, ActivityAboutMineBinding>(){
    /**
     * Created on first access and kept in this activity's ViewModelStore, so mainViewModel always
     * returns this same instance.
     */
    private val viewModel: AboutMineViewModel by lazy {
        ViewModelProvider(
            this.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(this.application)
        ).get(AboutMineViewModel::class.java)
    }

    override val mainViewModel: AboutMineViewModel
        get() = viewModel

    override fun initData() {
        mainViewModel.initData()
    }

    private val topBar: View by lazy {
        // The bar is attached to the activity's content view, which is cast to ViewGroup.
        val topBar = DefaultAppBar(this)
            .createAppBar(this.getContentView() as ViewGroup)
        topBar.normalBack()

        topBar.title("关于我们")
        topBar.build()
    }

    override val topBarView: View
        get() = topBar

    override fun initView(view: View) {
        // With safe calls, nothing is bound or set while the binding is null.
        mainDataBinding?.setModel(mainViewModel)
        // For a version name of 1.2.0 the label reads "V 1.2.0".
        mainDataBinding?.aboutVersion?.text = "V " + SystemUtil.getVersionName()
        // The year comes from the device clock each time the view is set up, not at build time.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        mainDataBinding?.aboutBottom?.text = "$year 示例集团所有"
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_about_mine
    }
}
