/*
 * Hosts a three-page pager of practice fragments for one chapter, with a tab strip above it.
 * onCreate sets the title, then initDate copies the intent's string extras into fields and builds
 * the fragments from them. Only after that does it build the tabs, because the tab strip binds to
 * a pager that must already hold its adapter.
 */
package com.taldador.singer.ui.bite

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.BiteActivityBinding
import com.taldador.singer.ui.bite.adapter.FixedFragmentAdapter
import com.taldador.singer.ui.bite.adapter.MainNavigatorAdapter
import com.taldador.singer.ui.bite.fragment.LearnFragment
import com.taldador.singer.ui.bite.fragment.PracticeFragment
import com.taldador.singer.ui.bite.fragment.WorkFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Des: 咬字吐词练习主界面
 */
class BiteActivity : BaseActivity() {

    private lateinit var chapterId :String
    private var chapterNum = ""
    private var classId =""
    private var courseId = ""
    private var dataType = "3"

    /**
     * Tab titles, whose order must match fragment keys 0, 1 and 2 in initFragment, because a
     * tapped tab index is used directly as the pager page.
     */
    private var mTitleList: ArrayList<String>? = null
    private lateinit var mAdapter: FixedFragmentAdapter
    private var mFragments: SparseArray<Fragment>? = null

    private lateinit var biteActivityBinding : BiteActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biteActivityBinding = BiteActivityBinding.inflate(layoutInflater)
        setContentView(biteActivityBinding.root)

        initView()
        initDate()
        initListener()
    }

    private fun initListener() {
        biteActivityBinding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }
    }



    private fun initView() {
        biteActivityBinding.toolbarLayout.settingsTitleTv.text = "咬字吐词"
    }

    private fun initDate() {
        // getStringExtra returns null for a missing extra, and toString on null yields the text
        // "null", so these fields never hold Kotlin null and the defaults above are replaced on
        // every launch.
        chapterId = intent.getStringExtra("chapterId").toString()
        chapterNum = intent.getStringExtra("chapterNum").toString()
        classId = intent.getStringExtra("classId").toString()
        courseId = intent.getStringExtra("courseId").toString()
        dataType = intent.getStringExtra("dataType").toString()

        mTitleList = ArrayList()
        mTitleList!!.add("逐个练")
        mTitleList!!.add("逐句学")
        mTitleList!!.add("录作业")

        // Fragments come first because ViewPagerHelper.bind in initFragmentTitle links the
        // indicator to a pager that needs the adapter set here.
        initFragment()
        initFragmentTitle()
    }

    private fun initFragmentTitle() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MainNavigatorAdapter(
            mTitleList,
            true,
            resources.getColor(R.color.color_FF303943),
            resources.getColor(R.color.color_E6000000),
            object : MainNavigatorAdapter.OnNavigatorListener {
                override fun onClickNavigator(index: Int) {
                    // Jumps to the tapped page without the slide animation, and the indicator
                    // follows through the ViewPagerHelper binding.
                    biteActivityBinding.viewPager.setCurrentItem(index, false)
                }
            })
        biteActivityBinding.tabLayout.navigator = commonNavigator
        ViewPagerHelper.bind(biteActivityBinding.tabLayout, biteActivityBinding.viewPager)
    }

    private fun initFragment() {
        mFragments = SparseArray()
        mFragments!!.put(0, PracticeFragment.newInstance(chapterId,chapterNum,classId,courseId,dataType))
        mFragments!!.put(1, LearnFragment.newInstance(chapterId,chapterNum,classId,courseId,dataType))
        mFragments!!.put(2, WorkFragment.newInstance(chapterId,chapterNum,classId,courseId,dataType))
        mAdapter = FixedFragmentAdapter(supportFragmentManager, mFragments)
        biteActivityBinding.viewPager.adapter = mAdapter
        // Keeping as many off-screen pages as there are fragments (3) means no page is destroyed
        // when the user switches tabs; 1 is used only if the array is null.
        biteActivityBinding.viewPager.offscreenPageLimit = mFragments?.size() ?: 1
    }

    //设置黑色字体
    override fun setStatusBar() {
        // Dark status bar text over a transparent bar, content not padded for system windows, and
        // a white navigation bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f).transparentStatusBar()
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f).init()
    }
}
