/*
 * Shows one of four fragments in main_content, picked by the view model's tabIndex, and offers an
 * update when the server reports a newer version. Icon taps only write an index to the view model.
 * The tabIndex observer then calls showTab, which builds each fragment on first use and afterwards
 * hides and shows the same instances.
 */
package com.taldador.singer.main.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taldador.singer.R
import com.taldador.singer.databinding.ActivityMainBinding
import com.taldador.singer.help.SystemUtil
import com.taldador.singer.help.UpdateHelp
import com.taldador.singer.main.fragment.view.HomeFragment
import com.taldador.singer.main.fragment.view.MineFragment
import com.taldador.singer.main.fragment.view.RankingFragment
import com.taldador.singer.main.fragment.view.ScheduleFragment
import com.taldador.singer.main.viewModel.MainViewModel
import com.tz.tzbaselib.TzDBActivity

/**
 * 首页：四个标签（首页、榜单、课程表、我的），启动时检查新版本
 */
class MainActivity : TzDBActivity<MainViewModel, ActivityMainBinding>() {

    override val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[MainViewModel::class.java]
    }

    /**
     * Constructor references, so a fragment is built only the first time its index is shown; index
     * i pairs with the icon at position i of the list in initView.
     */
    private val fragments: List<() -> Fragment> =
        listOf(::HomeFragment, ::RankingFragment, ::ScheduleFragment, ::MineFragment)

    override fun bindLayoutId(): Int = R.layout.activity_main

    override fun initView(view: View) {
        mainDataBinding?.run {
            model = mainViewModel
            listOf(mainHomeIcon, mainScheduleIcon, mainMessageIcon, mainMineIcon).forEachIndexed { index, icon ->
                icon.setOnClickListener { mainViewModel.changeTabIndex(index) }
            }
        }
        mainViewModel.tabIndex.observe(this) { showTab(it) }
        mainViewModel.uploadModel.observe(this) {
            val version = it?.version ?: return@observe
            // For example, a server version "12" parses to 12.0 and opens the dialog when the
            // installed version code is 11; must == 1 marks the update as required.
            if (version.version.toFloat() > SystemUtil.getVersionCode()) {
                UpdateHelp.showAlertDialog(
                    version.name, version.size, version.content, version.must == 1,
                    version.version.toInt(), version.url, this
                )
            }
        }
    }

    override fun initData() {
        mainViewModel.initData()
        mainViewModel.uploadAppInfo()
    }

    private fun showTab(index: Int) {
        val tag = "tab$index"
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every other fragment the manager holds, so only one tab is visible at a time.
        supportFragmentManager.fragments.forEach { if (it.tag != tag) transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(R.id.main_content, fragments[index](), tag)
        } else {
            transaction.show(fragment)
        }
        // commitNow applies the change at once, so the next showTab finds this fragment by its tag
        // instead of adding a second copy.
        transaction.commitNow()
    }
}
