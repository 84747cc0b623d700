/*
 * Shows one course's details and its chapter list, built from a chapter bundle passed in the
 * launching intent. onCreate inflates the binding, then initData reads the bundle, builds the
 * numbered rows, and wires up the list, header and click handling. initView then fills in the
 * cover, title and teacher. Tapping a chapter opens the singing steps screen unless that chapter
 * is locked.
 */
package com.taldador.singer.course

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.course.model.CourseBean
import com.taldador.singer.course.model.CourseClassChapterBean
import com.taldador.singer.databinding.CourseDetailActivityBinding
import com.taldador.singer.home.ui.decoration.SingItemDecoration
import com.taldador.singer.home.ui.decoration.SingItemDecorationSmall
import com.taldador.singer.util.DensityUtil

class CourseDetailActivity : BaseActivity() {
    lateinit var binding : CourseDetailActivityBinding
    lateinit var adapter : CourseDetailAdapter
    /**
     * Set once in initData from the intent. initView and the item click handler read it
     * afterwards.
     */
    private var courseClassChapterBean : CourseClassChapterBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourseDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run first because it loads courseClassChapterBean, which initView reads.
        initData()
        initView()
    }

    override fun setStatusBar(){
        ImmersionBar.with(this) .statusBarDarkFont(false, 0F)
            .transparentStatusBar() //透明状态栏
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f) //设置暗色模式
            .init()
    }

    private fun initData(){
        // The launching intent must carry this extra, since the non-null cast throws if it is
        // absent. It is assigned before getAdapterList runs, which builds the rows from it.
        courseClassChapterBean = intent.getSerializableExtra("courseClassChapterBean") as CourseClassChapterBean
        MLog.d("courseClassChapterBean = ${courseClassChapterBean}")
        adapter = CourseDetailAdapter(getAdapterList())
        findViewById<TextView>(R.id.settings_title_tv).text = "课程详情"
        binding.detailRcy.adapter = adapter
        binding.detailRcy.layoutManager = LinearLayoutManager(this)
        // The decoration is chosen by the screen density: 160 dpi or less gets
        // SingItemDecorationSmall(0, 20), and anything above gets SingItemDecoration(10).
        with(binding.detailRcy) {
            // low-density screens (<= 160 dpi) use the smaller spacing
            if (DensityUtil.getDensityDpi(this@CourseDetailActivity) <= 160) {
                addItemDecoration(SingItemDecorationSmall(0, 20))
            } else {
                addItemDecoration(SingItemDecoration(10))
            }
        }
        findViewById<View>(R.id.settings_back_btn).setOnClickListener {
            finish()
        }
        val headView = layoutInflater.inflate(R.layout.course_detail_rcy_head, null)
        val courseDetailProcess = headView.findViewById<TextView>(R.id.course_detail_process)
        // For example, with finishChapterNum 2 and totalChapterNum 5, the progress part reads 2/5.
        courseDetailProcess.text = "完成度${courseClassChapterBean?.finishChapterNum}/${courseClassChapterBean?.totalChapterNum}"

        adapter.addHeaderView(headView)
        // position indexes chapterInfos in the same order getAdapterList numbered the rows. So the
        // third row, at position 2, sends chapterNum 3, which is the number it displays.
        adapter.setOnItemClickListener { _, _, position ->
            courseClassChapterBean?.chapterInfos?.get(position)?.let {
                // Status 3 marks a locked chapter, so the handler shows a toast and returns
                // without navigating.
                if(it.status==3L){
                    MToast.shortShow("课程待解锁")
                    return@setOnItemClickListener
                }
                val chapterId = it.chapterId
                val classId = it.classId
                val courseId = it.courseId
                // Every id goes to the routed steps screen as a string.
                ARouter.getInstance()
                    .build("/home/learnSingStepsActivity")
                    .withString("chapterId",chapterId.toString())
                    .withString("chapterNum",(position+1).toString())
                    .withString("classId",classId.toString())
                    .withString("courseId",courseId.toString())
                    .navigation()

            }
        }

    }

    private fun initView() {

        // The cover path is appended to a fixed host, and the image corners are rounded by 20 px.
        // If the load fails, the home_learn_sing drawable is shown instead.
        Glide.with(this)
            .load("https://res.media.example"+courseClassChapterBean?.cover)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .error(R.drawable.home_learn_sing)
            .into(binding.courseDetailIv)

        binding.courseTitle.text = courseClassChapterBean?.courseTitle
        binding.courseTeacherName.text = courseClassChapterBean?.mainTeacher

        // Tints the toolbar's back icon and title white.
        binding.toolbarLayout.settingsBackBtn.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        binding.toolbarLayout.settingsTitleTv.setTextColor(resources.getColor(R.color.white))

    }

    /**
     * Returns an empty list when no bundle was loaded. Otherwise it makes one row per chapter,
     * numbered from 1 in chapterInfos order; the !! throws if chapterInfos is null.
     */
    private fun getAdapterList():MutableList<CourseBean>{
        val list = mutableListOf<CourseBean>()
        courseClassChapterBean?: return list
        var no = 1
        courseClassChapterBean!!.chapterInfos!!.forEach {
            val courseBean = CourseBean(no, it.chapterTitle, it.status)
            list.add(courseBean)
            no++
        }
        return list

    }
}
