/*
 * Shows the course replay screen: onCreate inflates the view binding, sets its root as content,
 * then runs view, data and listener setup in that order. setStatusBar asks for a transparent
 * status bar with dark icons over a white navigation bar.
 */
package com.taldador.singer.ui.learnsing.coursereplay

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.CourseReplayActivityBinding

class CourseReplayActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other use; because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var courseReplayActivityBinding: CourseReplayActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseReplayActivityBinding = CourseReplayActivityBinding.inflate(layoutInflater)
        setContentView(courseReplayActivityBinding.root)
        initView()
        initData()
        initListener()
    }

    private fun initView() {

    }


    private fun initData() {

    }

    private fun initListener() {

    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .transparentStatusBar().fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white).autoDarkModeEnable(true, 0.2f).init()

    }
}
