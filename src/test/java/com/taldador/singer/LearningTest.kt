/*
 * Follows a singing chapter through LearnSingStepsActivity and the lyric screens: appreciation
 * with its like button and video, thoughts, and reading aloud. signedIn signs in before each test.
 * lyric opens the appreciation screen and waits for the title to load. Saved homework is checked
 * in Backend's records, and the chapter's steps screen is reopened to see its status change.
 */
package com.taldador.singer

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.taldador.singer.help.agentweb.AgentWebActivity
import com.tencent.polyvideoplayer.PolyVideoViewPlayer
import com.taldador.singer.ui.learnsing.LearnSingStepsActivity
import com.taldador.singer.ui.learnsing.lyrics.LyricAppreciationActivity
import com.taldador.singer.ui.learnsing.lyrics.LyricReadActivity
import com.taldador.singer.ui.learnsing.lyrics.ThoughtsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request

class LearningTest : AppTest() {

    /**
     * dataType is 2 here, and the lyric screen started from the steps list is expected to receive
     * the same value.
     */
    private val chapter = Intent().putExtra("chapterId", "1101").putExtra("chapterNum", "1")
        .putExtra("classId", "11").putExtra("courseId", "101").putExtra("dataType", "2")

    @Before
    fun signedIn() {
        signIn("singer01")
    }

    private fun lyric(): LyricAppreciationActivity {
        // open calls setClass on the intent it is given, so each screen gets a copy and the shared
        // chapter intent stays unchanged.
        val screen = open(LyricAppreciationActivity::class.java, Intent(chapter))
        waitFor("the lyric") { screen.text(R.id.tv_course_title) == "茉莉花" }
        return screen
    }

    private fun likeIcon(screen: LyricAppreciationActivity) =
        shadowOf(screen.findViewById<ImageView>(R.id.iv_like).drawable).createdFromResId

    @Test
    fun aChapterListsItsStepsAndTheLyricStepOpensAppreciation() {
        val steps = open(LearnSingStepsActivity::class.java, Intent(chapter))
        val list = steps.findViewById<RecyclerView>(R.id.recyclerView)
        // The chapter has six steps, checked in order by title.
        waitFor("the steps") { list.adapter!!.itemCount == 6 }
        assertEquals(listOf("课程回放", "声谱分析", "歌词构成", "咬字吐词", "声谱乐谱预习", "录作品"),
            (0 until 6).map { list.rowText(it, R.id.tv_title) })
        // The lyric step starts as not done. thoughtsAreSavedAndTheHomeworkDialogOpens sees it
        // change once homework is saved.
        assertEquals("未完成", list.rowText(2, R.id.tv_item_status))

        click(list.row(2).findViewById(R.id.rl_item_bg_img))
        val lyric = next(LyricAppreciationActivity::class.java)
        assertEquals("2", lyric.intent.getStringExtra("dataType"))
        // Row 0 opens the replay as a web page, marked by the replay extra.
        click(list.row(0).findViewById(R.id.rl_item_bg_img))
        val replay = next(AgentWebActivity::class.java)
        assertTrue(replay.intent.getBooleanExtra("replay", false))
    }

    @Test
    fun aLikeIsKeptByTheServerAndShownAgain() {
        val screen = lyric()
        assertEquals(R.drawable.ic_like_white_un, likeIcon(screen))
        // tap sends a real touch at the icon's centre, so whichever view handles touches there
        // receives it. Unliking clicks ll_like directly instead.
        tap(screen.findViewById(R.id.iv_like))
        waitFor("the like") { likeIcon(screen) == R.drawable.ic_like_lyrics }
        // A freshly opened screen shows the like too, so the state came back from the server.
        assertEquals(R.drawable.ic_like_lyrics, likeIcon(lyric()))

        screen.click(R.id.ll_like)
        waitFor("the unlike") { likeIcon(screen) == R.drawable.ic_like_white_un }
        assertEquals(R.drawable.ic_like_white_un, likeIcon(lyric()))
    }

    @Test
    fun theLyricVideoGoesFullScreenAndBack() {
        val screen = lyric()
        val player = screen.findViewById<View>(R.id.pv_video_view)
        val frame = screen.findViewById<ViewGroup>(R.id.fl_video)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        screen.click(R.id.iv_full_screen)
        // Robolectric does not turn the screen, so after the orientation request turn delivers the
        // change by hand.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, screen.requestedOrientation)
        turn(screen, Configuration.ORIENTATION_LANDSCAPE)
        // In landscape the player is moved from its frame into the activity's content root.
        assertEquals(content, player.parent)

        // Back while in full screen returns to portrait and puts the player back in its frame,
        // without finishing the screen.
        screen.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
        turn(screen, Configuration.ORIENTATION_PORTRAIT)
        assertEquals(frame, player.parent)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theLyricVideoPlaysWithoutTheSpinnerOnceItRuns() {
        val screen = lyric()
        val loading = screen.findViewById<View>(R.id.layout_loading)
        // The loading layout becomes visible once the video is prepared, and starting playback
        // must hide it.
        waitFor("the prepared video") { loading.visibility == View.VISIBLE }
        screen.click(R.id.iv_first_play)
        assertTrue(screen.findViewById<PolyVideoViewPlayer>(R.id.pv_video_view).isPlaying)
        assertEquals(View.GONE, loading.visibility)
    }

    /** The system's answer to a turn of the phone, which the screen handles itself (configChanges). */
    private fun turn(screen: LyricAppreciationActivity, orientation: Int) {
        // Delivers a copy of the current configuration with only the orientation changed.
        screen.onConfigurationChanged(Configuration(screen.resources.configuration).also { it.orientation = orientation })
        idle()
    }

    @Test
    fun thoughtsAreSavedAndTheHomeworkDialogOpens() {
        val lyric = lyric()
        lyric.click(R.id.tv_thoughts)
        val thoughts = next(ThoughtsActivity::class.java)
        thoughts.click(R.id.tv_submit)
        // An empty submission is refused with a toast before anything is saved.
        assertEquals("亲!你还没有填写感觉内容哟~", ShadowToast.getTextOfLatestToast())
        thoughts.type(R.id.et_thoughts, "茉莉花的旋律很柔美")
        thoughts.click(R.id.tv_submit)
        waitFor("the homework dialog") { dialog()?.findViewById<TextView>(R.id.tv_confirm) != null }
        // single also asserts that exactly one homework record was saved.
        val saved = Backend.recorded("homework").single()
        assertEquals("茉莉花的旋律很柔美", saved["contents"].asString)
        assertEquals("1101", saved["chapterId"].asString)

        click(dialog()!!.findViewById(R.id.tv_confirm))
        // Confirming the dialog opens the homework web page.
        assertEquals("/pages/homework/index/index", next(AgentWebActivity::class.java).intent.getStringExtra("web_url"))

        // Reopening the steps screen shows the lyric step as done.
        val steps = open(LearnSingStepsActivity::class.java, Intent(chapter))
        val list = steps.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the steps") { list.adapter!!.itemCount == 6 }
        assertEquals("已完成", list.rowText(2, R.id.tv_item_status))
    }

    @Test
    fun readingAloudRecordsAndSavesTheRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val lyric = lyric()
        lyric.click(R.id.tv_read)
        val read = next(LyricReadActivity::class.java)
        assertEquals("茉莉花", read.text(R.id.tv_name))
        assertEquals(3, read.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        read.click(R.id.iv_recording_start)
        assertEquals("正在录音，读完点击结束", read.text(R.id.tv_state_tip))
        // Lets real time pass before ending the recording.
        Thread.sleep(1100)
        // Ending takes two clicks, ll_recording_end and then tv_recording_end, before the homework
        // is saved.
        read.click(R.id.ll_recording_end)
        read.click(R.id.tv_recording_end)
        waitFor("the homework dialog") { dialog()?.findViewById<TextView>(R.id.tv_confirm) != null }
        val saved = Backend.recorded("homework").single()
        // the homework holds the uploaded recording's address, not a path on the phone
        val uploaded = saved["recordingUrl"].asString
        // Host sets the OSS endpoint to Backend's address, so the uploaded file's URL begins with
        // Backend.url.
        assertTrue(uploaded.startsWith(Backend.url + "tzyf/"))
        val bytes = OkHttpClient().newCall(Request.Builder().url(uploaded).build()).execute().use { it.body!!.bytes() }
        // The download must be larger than 44 + 16000 = 16044 bytes.
        assertTrue(bytes.size > 44 + 16000)
        assertEquals("1101", saved["chapterId"].asString)
    }
}
