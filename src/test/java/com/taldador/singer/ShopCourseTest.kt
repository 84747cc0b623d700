/*
 * Tests of the course detail screen and the purchase, sign-in and web routes around it. detail
 * opens the screen for a course id and waits until its view model holds both the list rows and the
 * course model, so later checks read settled data. Tests that need an account call signIn before
 * opening the screen. They then tap rows or the bottom button and compare view state, dialogs,
 * toasts and what Backend recorded.
 */
package com.taldador.singer

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.easefun.polyvsdk.video.PolyvVideoView
import com.taldador.singer.course.item.CourseChapterModel
import com.taldador.singer.course.item.CourseChapterTitleModel
import com.taldador.singer.course.item.CourseContentModel
import com.taldador.singer.course.view.CourseDetailActivity
import com.taldador.singer.h5.WebViewActivity
import com.taldador.singer.login.view.LoginActivity
import com.taldador.singer.login.view.LoginCodeActivity
import com.taldador.thirdlib.mmkv.SPUtil
import com.tz.dazzle.DazzleAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ShopCourseTest : AppTest() {

    private fun detail(courseId: Int): CourseDetailActivity {
        val screen = open(CourseDetailActivity::class.java, Intent().putExtra("CourseId", courseId))
        // Both the rows and the course model are awaited, since either check alone could pass
        // while the other is still empty or null.
        waitFor("the course") { screen.mainViewModel.itemContents.value!!.isNotEmpty() && screen.mainViewModel.courseDetailModel.value != null }
        return screen
    }

    /**
     * Its label is the purchase state the tests check, 获取课程 while the course is not owned.
     */
    private fun CourseDetailActivity.bottomButton() = mainDataBinding!!.courseDetailBottomBar.tvBottomBtn

    @Test
    fun theDetailListsChaptersAndTheIntroduction() {
        val screen = detail(201)
        assertEquals("零基础唱歌课", screen.text(R.id.tv_course_name))
        val rows = screen.mainViewModel.itemContents.value!!
        // Chapter titles carry the numbered section prefix with three spaces, so these strings
        // must match it exactly.
        assertEquals(listOf("第1节:   第一章 认识声音", "第2节:   第二章 唱好一首歌"),
            rows.filterIsInstance<CourseChapterTitleModel>().map { it.title })
        assertEquals(listOf("呼吸的秘密", "找到共鸣", "音准练习"), rows.filterIsInstance<CourseChapterModel>().map { it.videoName })
        // The first chapter is preselected as the current one.
        assertEquals("呼吸的秘密", screen.mainViewModel.courseChapterModel.value!!.videoName)
        // The introduction is the last row, and its text is held in the url field of
        // CourseContentModel.
        assertEquals("从呼吸到共鸣，循序渐进学会唱歌。", (rows.last() as CourseContentModel).url)
        // The adapter must show exactly the view model's rows.
        assertEquals(rows.size, screen.findViewById<RecyclerView>(R.id.course_detail_rcy).adapter!!.itemCount)
    }

    @Test
    fun aLockedChapterIsNotPlayedAndTheCourseIsOfferedForSale() {
        signIn("learner03", "learner123")
        val screen = detail(201)
        assertEquals("获取课程", screen.bottomButton().text.toString())
        val list = screen.findViewById<RecyclerView>(R.id.course_detail_rcy)
        val rows = screen.mainViewModel.itemContents.value!!
        // Rows are found by video name rather than by a fixed index, because chapter titles sit
        // between the chapters.
        val locked = rows.indexOfFirst { it is CourseChapterModel && it.videoName == "找到共鸣" }
        click(list.row(locked))
        idle()
        // The cover staying visible is how the test sees that the locked chapter did not play.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_cover).visibility)

        // a trial chapter plays
        click(list.row(rows.indexOfFirst { it is CourseChapterModel && it.videoName == "呼吸的秘密" }))
        // The trial chapter, unlike the locked one, starts the player and hides the cover.
        waitFor("the trial video") { screen.findViewById<PolyvVideoView>(R.id.polyv_video_view).isPlaying }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_cover).visibility)
    }

    @Test
    fun buyingEndsUnpaidWithTheAppsMessage() {
        signIn("learner03", "learner123")
        val screen = detail(201)
        click(screen.bottomButton())
        // The dialog is recognised by the course title it shows, which also ties it to course 201.
        waitFor("the order dialog") { dialog()?.findViewById<TextView>(R.id.tv_course_title)?.text == "零基础唱歌课" }
        click(dialog()!!.findViewById(R.id.tv_submit))
        // Payment is expected to end unfinished, so the button keeps its label and Backend records
        // no learning entry for course 201.
        waitForToast("支付未完成")
        assertEquals("获取课程", screen.bottomButton().text.toString())
        assertFalse(Backend.recorded("learning").any { it["courseId"].asInt == 201 })
    }

    @Test
    fun buyingNeedsSigningIn() {
        val screen = detail(201)
        click(screen.bottomButton())
        // Without a signed-in account the bottom button opens LoginActivity instead of the order
        // dialog.
        next(LoginActivity::class.java)
    }

    @Test
    fun smsCodeSignInOnTheLoginCodeRouteStoresTheToken() {
        val screen = open(LoginCodeActivity::class.java)
        val form = screen.mainDataBinding!!
        type(form.phoneNumberEdt, "13900000003")
        click(form.getCodeBtn)
        // The code is polled from Backend because the request finishes asynchronously; the typed
        // code is the one Backend issued for this number.
        waitFor("the SMS code") { Backend.smsCode("13900000003", "1") != null }
        type(form.loginCodeEdt, Backend.smsCode("13900000003", "1")!!)
        click(form.phoneLoginBtn)
        // The screen finishes with RESULT_OK, and the stored token must map to learner03, the
        // account of this number.
        waitFor("the sign-in") { screen.isFinishing }
        assertEquals("learner03", Backend.accountOf(SPUtil.get("token", "") as String))
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun theWebRouteLoadsTheUrlItIsGiven() {
        // The URL extra must reach the WebView, the first child of the content view, whose
        // Robolectric shadow reports the last URL it loaded.
        val page = open(WebViewActivity::class.java, Intent().putExtra(WebViewActivity.URL, Backend.url + "live/11/1102"))
        assertEquals(Backend.url + "live/11/1102", shadowOf(page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
        assertTrue(page.intent.hasExtra(WebViewActivity.URL))
    }
}
