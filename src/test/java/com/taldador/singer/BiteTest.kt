/*
 * Drives BiteActivity for chapter 1101 through its three tabs: word practice, sentence learning
 * and paragraph work. openBite signs in and opens the screen before each test. Recording tests
 * grant RECORD_AUDIO, record with speak, and follow the result screen with next. They then check
 * the JSON that Backend recorded under "enunciation", "paragraph" or "work". The chapter's data
 * has three words, three sentences and three lyric lines. The last test covers refusing the
 * microphone.
 */
package com.taldador.singer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.taldador.singer.ui.bite.BiteActivity
import com.taldador.singer.ui.bite.BiteParagraphResultActivity
import com.taldador.singer.ui.bite.BiteResultActivity
import com.taldador.singer.ui.bite.BiteSentenceResultActivity
import com.taldador.singer.ui.bite.fragment.LearnFragment
import com.taldador.singer.ui.bite.fragment.PracticeFragment
import com.taldador.singer.ui.bite.fragment.WorkFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

class BiteTest : AppTest() {

    /**
     * Set in openBite before every test.
     */
    private lateinit var bite: BiteActivity

    @Before
    fun openBite() {
        signIn("singer01")
        // a phone's shared storage, where the app keeps its recordings
        ShadowEnvironment.addExternalDir("sdcard")
        // The saved results are later checked to carry this chapterId, 1101.
        bite = open(BiteActivity::class.java, Intent().putExtra("chapterId", "1101").putExtra("chapterNum", "1")
            .putExtra("classId", "11").putExtra("courseId", "101").putExtra("dataType", "3"))
    }

    /**
     * Returns the view of the first fragment of type T that the activity holds. requireView throws
     * if that fragment has no view yet.
     */
    private inline fun <reified T : Fragment> tab(): View =
        bite.supportFragmentManager.fragments.first { it is T }.requireView()

    /**
     * Lets the view type be given at the call site, as in find<ViewPager>(...).
     */
    private fun <T : View> View.find(id: Int): T = findViewById(id)

    /** Records for longer than the app's 2-second minimum, ticking its timers as a phone would. */
    private fun speak() {
        // Idles the main looper every 50 ms for about 3.3 s of wall-clock time. Work posted during
        // recording therefore runs on the main thread as it arrives, and 3.3 s leaves a margin
        // over the 2-second minimum.
        val end = System.currentTimeMillis() + 3300
        while (System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
    }

    /**
     * The dialog's record button toggles. The first click starts recording and changes the
     * button's text, and the second click, after speak, stops it.
     */
    private fun recordInDialog() {
        val record = dialog()!!.findViewById<TextView>(R.id.tv_record)
        click(record)
        assertEquals("结束录制", record.text.toString())
        speak()
        click(record)
    }

    @Test
    fun eachTabLoadsItsWords() {
        val tabs = bite.findViewById<MagicIndicator>(R.id.tab_layout)
        // The indicator's CommonNavigator adapter must offer exactly three tab titles.
        assertEquals(3, tabs.navigator.let { it as net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator }.adapter.count)
        waitFor("the word pages") { tab<PracticeFragment>().find<ViewPager>(R.id.view_pager).adapter?.count == 3 }
        waitFor("the sentences") { tab<LearnFragment>().find<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 3 }
        waitFor("the lyric lines") { tab<WorkFragment>().find<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 3 }
        // The last wait passes only once layout has given the word pager a height.
        waitFor("the words on the screen") { tab<PracticeFragment>().find<ViewPager>(R.id.view_pager).height > 0 }
    }

    @Test
    fun aWordIsEvaluatedAndItsScoresSaved() {
        // Without this grant, pressing record asks for the permission instead, as the last test
        // shows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val practice = tab<PracticeFragment>()
        waitFor("the word pages") { practice.find<ViewPager>(R.id.view_pager).adapter?.count == 3 }
        // Opens the test dialog for the first word page.
        click(practice.find(R.id.tv_take_test))
        assertEquals("好", dialog()!!.findViewById<TextView>(R.id.tv_word).text.toString())
        assertEquals("hǎo", dialog()!!.findViewById<TextView>(R.id.tv_word_sound).text.toString())
        recordInDialog()

        val result = next(BiteResultActivity::class.java)
        assertEquals("好", result.text(R.id.tv_word))
        // The result screen shows the score 80, and the saved record is checked below for the same
        // value.
        assertEquals("80", result.text(R.id.tv_fraction))
        waitFor("the saved result") { Backend.recorded("enunciation").isNotEmpty() }
        // single also asserts that exactly one evaluation was saved.
        val saved = Backend.recorded("enunciation").single()
        assertEquals("80", saved["totalScore"].asString)
        assertEquals("1101", saved["chapterId"].asString)
        assertEquals("好", saved["enunciationList"].asJsonArray[0].asJsonObject["text"].asString)
    }

    @Test
    fun aSentenceIsEvaluatedWordByWord() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val learn = tab<LearnFragment>()
        waitFor("the sentences") { learn.find<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 3 }
        click(learn.find(R.id.tv_take_test))
        assertEquals("好一朵茉莉花", dialog()!!.findViewById<TextView>(R.id.tv_sentence).text.toString())
        recordInDialog()

        val result = next(BiteSentenceResultActivity::class.java)
        assertEquals("80", result.text(R.id.tv_fraction))
        waitFor("the saved result") { Backend.recorded("enunciation").isNotEmpty() }
        val saved = Backend.recorded("enunciation").single()
        // The sentence result is saved with type "1", which sets it apart from the word result
        // saved by the previous test.
        assertEquals("1", saved["type"].asString)
        assertEquals("80", saved["totalScore"].asString)
        // only the words read wrongly are reported, and every word was read well
        assertEquals(0, saved["enunciationList"].asJsonArray.size())
    }

    @Test
    fun aParagraphIsEvaluatedSavedAndSubmitted() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val work = tab<WorkFragment>()
        waitFor("the lyric lines") { work.find<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 3 }
        // The work tab records on the screen itself, with no dialog. It is started by
        // tv_recording_job and ended by tv_end_recording.
        click(work.find(R.id.tv_recording_job))
        speak()
        click(work.find(R.id.tv_end_recording))

        val result = next(BiteParagraphResultActivity::class.java)
        waitFor("the saved paragraph") { Backend.recorded("paragraph").isNotEmpty() }
        val sentences = Backend.recorded("paragraph").single()["sentenceList"].asJsonArray
        // Every lyric line must be saved, in order.
        assertEquals(listOf("好一朵茉莉花", "芬芳美丽满枝桠", "又香又白人人夸"), sentences.map { it.asJsonObject["sentenceText"].asString })
        // tv_next submits the work. Afterwards the homework dialog opens and Backend holds exactly
        // one "work" record.
        result.click(R.id.tv_next)
        waitFor("the homework dialog") { dialog()?.findViewById<TextView>(R.id.tv_confirm) != null }
        assertEquals(1, Backend.recorded("work").size)
    }

    @Test
    fun leavingTheHomeworkTabStopsItsRecording() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val pager = bite.findViewById<ViewPager>(R.id.view_pager)
        // Shows the work tab first, so its recording controls are on screen.
        pager.currentItem = 2
        val work = tab<WorkFragment>()
        waitFor("the lyric lines") { work.find<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 3 }
        click(work.find(R.id.tv_recording_job))
        assertEquals(View.VISIBLE, work.find<View>(R.id.ll_end_recording).visibility)

        // Leaving the tab must stop the recording and reset the controls. After waiting longer
        // than a recording, nothing is saved and no result screen is started.
        pager.currentItem = 0
        idle()
        assertEquals(View.GONE, work.find<View>(R.id.ll_end_recording).visibility)
        assertEquals(View.VISIBLE, work.find<View>(R.id.tv_recording_job).visibility)
        speak()
        assertTrue(Backend.recorded("paragraph").isEmpty())
        assertTrue(started().none { it == BiteParagraphResultActivity::class.java.name })
    }

    @Test
    fun aRefusedMicrophoneKeepsTheUserOnTheTab() {
        val practice = tab<PracticeFragment>()
        waitFor("the word pages") { practice.find<ViewPager>(R.id.view_pager).adapter?.count == 3 }
        click(practice.find(R.id.tv_take_test))
        val record = dialog()!!.findViewById<TextView>(R.id.tv_record)
        click(record)
        // Reads the permission request the screen made when record was pressed without the grant.
        val asked = shadowOf(bite).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // The answer is delivered directly, as the system would deliver a denial, because no
        // permission dialog appears in Robolectric.
        bite.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // refused for good: the app opens its settings page, where the microphone can be allowed
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // started() is not used here because these intents carry an action rather than a
        // component.
        assertTrue(opened.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        assertTrue(opened.none { it.component?.className == BiteResultActivity::class.java.name })
        assertEquals("开始录制", record.text.toString())
        click(record)
        // A second press after the refusal shows a toast instead of recording. The screen stays
        // open and nothing is saved.
        assertEquals("读太快了，慢一点", ShadowToast.getTextOfLatestToast())
        assertFalse(bite.isFinishing)
        assertTrue(Backend.recorded("enunciation").isEmpty())
    }
}
