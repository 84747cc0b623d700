/*
 * Covers the home screen and the pages reached from it. These are the class courses and their
 * chapters, a recreated MainActivity, the mine tab's web pages and feedback, the new-version
 * dialog, a learner without a purchase, and a push message. Lists are checked by laying
 * RecyclerViews out so their rows exist. Screens the app starts are followed with next, which also
 * drains the started intents queued before them.
 */
package com.taldador.singer

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.taldador.singer.course.CourseDetailActivity
import com.taldador.singer.help.agentweb.AgentWebActivity
import com.taldador.singer.home.ui.LearnSingFragment
import com.taldador.singer.ui.activity.FeedBackActivity
import com.taldador.singer.ui.learnsing.LearnSingStepsActivity
import com.taldador.thirdlib.mmkv.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    @Test
    fun coursesOfTheClassListTheirChapters() {
        signIn("singer01")
        val home = open(MainActivity::class.java)
        val courses = home.findViewById<RecyclerView>(R.id.course_study_rcy)
        // singer01's class has two courses.
        waitFor("the class courses") { courses.adapter!!.itemCount == 2 }
        // Without layout the RecyclerView has no rows, so rowText would find no view holder.
        courses.layOut()
        assertEquals("流行唱法入门", courses.rowText(0, R.id.course_title))
        assertEquals("林老师", courses.rowText(0, R.id.course_teacher_name))
        // The progress reads 0/3 because none of the course's three chapters is done yet.
        assertEquals("0/3", courses.rowText(0, R.id.course_process_tv))

        click(courses.row(0).findViewById(R.id.course_begin_study))
        val detail = next(CourseDetailActivity::class.java)
        val chapters = detail.findViewById<RecyclerView>(R.id.detail_rcy)
        chapters.layOut()
        // row 0 is the header with the progress
        assertEquals("完成度0/3", chapters.rowText(0, R.id.course_detail_process))
        // Row 3 is the third chapter, which is locked. Clicking it only shows a toast, and
        // started() then reports no new screen.
        assertEquals("待解锁", chapters.rowText(3, R.id.detail_course_status))
        click(chapters.row(3))
        assertEquals("课程待解锁", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), started())
        // Row 1 is the first chapter. Its steps screen must receive chapterId 1101.
        click(chapters.row(1))
        val steps = next(LearnSingStepsActivity::class.java)
        assertEquals("1101", steps.intent.getStringExtra("chapterId"))
    }

    @Test
    fun aRecreatedHomeScreenKeepsOneCourseList() {
        signIn("singer01")
        // Built directly instead of with open, so this controller is not in AppTest's list and is
        // destroyed by the test itself.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        home.recreate()
        idle()
        // After recreate, the fragment restored by the fragment manager must be the only
        // LearnSingFragment.
        assertEquals(1, home.get().supportFragmentManager.fragments.count { it is LearnSingFragment })
        home.pause().stop().destroy()
    }

    @Test
    fun mineOpensItsWebPagesWithTheTokenAndFeedback() {
        val token = signIn("singer01")
        val home = open(MainActivity::class.java)
        // Switches to the mine tab, whose list is laid out next.
        home.click(R.id.homeMineLayout)
        val items = home.findViewById<RecyclerView>(R.id.mine_rcy)
        items.layOut()
        click(items.row(0))
        val web = next(AgentWebActivity::class.java)
        val view = web.findViewById<android.view.ViewGroup>(R.id.lin_web).getChildAt(0) as WebView
        // The first mine row loads the course page with the signed-in token as a query parameter.
        assertEquals("https://toolboxapp.web.example/#/pages/course/index/index?token=$token", shadowOf(view).lastLoadedUrl)
        // a link to another site is not followed: its script could ask the bridge for the token
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "https://other.example/page"))
        // Pages on the same site are loaded in the WebView itself.
        assertFalse(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "https://toolboxapp.web.example/#/pages/opus/list/index"))

        // Row 3 opens the feedback screen.
        click(items.row(3))
        next(FeedBackActivity::class.java)
    }

    @Test
    fun feedbackIsSentWithWhatTheScreenCollects() {
        signIn("singer01")
        val screen = open(FeedBackActivity::class.java)
        screen.type(R.id.et_thoughts, "录音时没有声音")
        screen.click(R.id.tv_submit)
        // Submitting without a problem type gives a toast and sends nothing. recorded("feedback")
        // later holds a single entry.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast())
        // Choosing this radio button makes the sent type "1".
        screen.click(R.id.rb_functional_defect)
        screen.type(R.id.et_phone, "13800000001")
        screen.click(R.id.tv_submit)
        waitForToast("提交成功")
        assertTrue(screen.isFinishing)
        val sent = Backend.recorded("feedback").single()
        assertEquals("1", sent["type"].asString)
        assertEquals("录音时没有声音", sent["content"].asString)
        assertEquals("13800000001", sent["phone"].asString)
    }

    @Test
    fun anOlderAppVersionShowsTheNewVersionDialog() {
        signIn("singer01")
        // Set before the screen opens, so the check made on start already sees the newer version.
        Backend.latestVersion = "1.2.0"
        open(MainActivity::class.java)
        waitFor("the new-version dialog") { dialog()?.findViewById<TextView>(R.id.new_version_number)?.text == "1.2.0" }
    }

    @Test
    fun aLearnerWithoutACourseIsKeptFromTheCoursePages() {
        // learner03 has its own password, and its session is stored with isVip "0".
        signIn("learner03", "learner123")
        assertEquals("0", SPUtil.get("isVip", ""))
        // Opening the homework page without a purchase must finish the screen and show the
        // not-purchased toast.
        val web = open(AgentWebActivity::class.java, Intent().putExtra("web_url", "/pages/homework/index/index"))
        assertTrue(web.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("暂未购买"))
    }

    @Test
    fun aPushOfTypeOneOpensTheHomeScreenWithItsNotice() {
        signIn("singer01")
        // Delivers a broadcast shaped as a JPush custom message. The package and category name the
        // app, and the extra carries type 1.
        app.sendBroadcast(
            Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.packageName)
                .addCategory(app.packageName)
                .putExtra("cn.jpush.android.MESSAGE", "今晚七点上课")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\"}")
        )
        idle()
        // The push must start MainActivity, which then shows the message text in a dialog.
        next(MainActivity::class.java)
        waitFor("the class notice") { dialog()?.findViewById<TextView>(R.id.join_class_tv)?.text == "今晚七点上课" }
        // showCourseContent is expected to stay empty after the push.
        assertEquals("", SPUtil.get("showCourseContent", ""))
    }
}
