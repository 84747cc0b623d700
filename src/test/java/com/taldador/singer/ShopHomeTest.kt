/*
 * Tests of the main screens: the first-start consent leading to the four-tab home, paging of the
 * home and search lists, the ranking tab, the update check and download, and logging out. List
 * contents are read from the DazzleAdapter's data field by reflection, so checks see the models,
 * including the trailing MoreDataModel or NoMoreModel footer, rather than bound views. Paging is
 * driven by clicking the footer row, which follows the ten rows of the first page, and then
 * waiting until the footer changes.
 */
package com.taldador.singer

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.king.app.updater.service.DownloadService
import com.taldador.singer.course.view.CourseDetailActivity
import com.taldador.singer.main.fragment.item.HomeCourseModel
import com.taldador.singer.main.fragment.item.RankingPageModel
import com.taldador.singer.main.fragment.view.HomeFragment
import com.taldador.singer.main.fragment.view.MineFragment
import com.taldador.singer.main.fragment.view.RankingFragment
import com.taldador.singer.main.fragment.view.ScheduleFragment
import com.taldador.singer.main.item.SearchTopModel
import com.taldador.singer.main.view.MainActivity
import com.taldador.singer.main.view.SearchActivity
import com.taldador.singer.main.view.SetActivity
import com.taldador.singer.main.view.SplashActivity
import com.taldador.thirdlib.mmkv.SPUtil
import com.tz.dazzle.DazzleAdapter
import com.tz.tzbaselib.item.MoreDataModel
import com.tz.tzbaselib.item.NoMoreModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

class ShopHomeTest : AppTest() {

    /** The models a list shows, footer included. */
    private fun RecyclerView.models(): List<Any?> {
        // The cast throws ClassCastException for any other adapter, so this helper suits
        // DazzleAdapter lists only.
        val adapter = adapter as DazzleAdapter<*>
        // The field is read by reflection with access checks turned off.
        val data = DazzleAdapter::class.java.getDeclaredField("data").apply { isAccessible = true }
        // toList copies the list, so a snapshot already taken doesn't change when the adapter
        // later updates.
        return (data.get(adapter) as List<*>).toList()
    }

    @Test
    fun aFirstStartAgreesAndOpensTheFourTabHome() {
        val splash = open(SplashActivity::class.java)
        // Agreeing on the consent dialog moves on to MainActivity and finishes the splash.
        click(dialog()!!.findViewById(R.id.tv_agree))
        val home = next(MainActivity::class.java)
        assertTrue(splash.isFinishing)
        val tabs = home.mainDataBinding!!
        val expected = listOf(HomeFragment::class.java, RankingFragment::class.java, ScheduleFragment::class.java, MineFragment::class.java)
        // Icons are clicked in order, and after each click exactly one unhidden fragment must be
        // the one at the same index. mainScheduleIcon opens RankingFragment and mainMessageIcon
        // opens ScheduleFragment.
        listOf(tabs.mainHomeIcon, tabs.mainScheduleIcon, tabs.mainMessageIcon, tabs.mainMineIcon).forEachIndexed { index, icon ->
            click(icon)
            // Hidden fragments stay in the manager, so only those not hidden count as shown.
            val shown = home.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass }
            assertEquals(listOf(expected[index]), shown)
        }
    }

    @Test
    fun theHomeTabListsTheFirstPageOfCourses() {
        val home = open(MainActivity::class.java)
        val list = home.findViewById<RecyclerView>(R.id.rv_home)
        waitFor("the courses") { list.adapter!!.itemCount > 0 }
        val rows = list.models()
        // The first page holds ten courses followed by a MoreDataModel footer.
        assertEquals(10, rows.count { it is HomeCourseModel })
        assertTrue(rows.last() is MoreDataModel)
        assertEquals("零基础唱歌课", (rows[0] as HomeCourseModel).title)

        // Index 10 is the footer, right after the ten course rows; clicking it loads the next
        // page.
        click(list.row(10))
        waitFor("the second page") { list.models().last() !is MoreDataModel }
        val all = list.models()
        // The second page adds two courses, 12 in all, and the footer becomes NoMoreModel.
        assertEquals(listOf("情歌演唱", "舞台表现力"), all.filterIsInstance<HomeCourseModel>().drop(10).map { it.title })
        assertTrue(all.last() is NoMoreModel)
    }

    @Test
    fun theRankingTabListsBothHotLists() {
        val home = open(MainActivity::class.java)
        click(home.mainDataBinding!!.mainScheduleIcon)
        val ranking = home.supportFragmentManager.fragments.first { it is RankingFragment } as RankingFragment
        waitFor("both hot lists") { ranking.mainViewModel.itemContents.value?.size == 2 }
        // The two RankingPageModel rows are destructured in order, the study list first and the
        // sale list second.
        val (study, sale) = ranking.mainViewModel.itemContents.value!!.map { it as RankingPageModel }
        assertEquals("流行歌曲演唱技巧", study.data.first().title)
        assertEquals("民族唱法进阶", sale.data.first().title)
        val rows = ranking.requireView().findViewById<RecyclerView>(R.id.home_page_rcy)
        waitFor("the rows on the screen") { rows.childCount > 1 }
        // The first row must end within the list's height, so it does not run past the visible
        // area.
        assertTrue(rows.getChildAt(0).bottom <= rows.height)
    }

    @Test
    fun searchFindsACourseByKeywordAndOpensIt() {
        val search = open(SearchActivity::class.java)
        val input = search.mainDataBinding!!.searchInput
        input.setText("唱")
        // The IME search action runs the search as the keyboard's search key would and adds the
        // keyword to the history.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.findViewById<RecyclerView>(R.id.rv_search_result)
        waitFor("the results") { results.adapter!!.itemCount > 0 }
        assertEquals(10, results.models().count { it is SearchTopModel })
        assertTrue(results.models().last() is MoreDataModel)
        assertEquals(listOf("唱"), search.mainViewModel.historyList.value)

        // Row 10 is the footer after ten results; the second page brings one more, 11 in all, and
        // then NoMoreModel.
        click(results.row(10))
        waitFor("the second page") { results.models().last() is NoMoreModel }
        val rows = results.models().filterIsInstance<SearchTopModel>()
        assertEquals(11, rows.size)
        assertEquals("民族唱法进阶", rows[2].title)
        // The third result is clicked and must open the detail screen for course 203.
        click(results.row(2))
        assertEquals(203, next(CourseDetailActivity::class.java).intent.getIntExtra("CourseId", 0))
    }

    @Test
    fun aNewerVersionOnTheShopHostIsOfferedAndDownloaded() {
        // Backend reports a newer version, so the settings row must show 新版本(v1.2.0).
        Backend.latestVersion = "1.2.0"
        Backend.latestVersionCode = 5
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a phone's shared storage, where the package is downloaded
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val set = open(SetActivity::class.java)
        val check = set.findViewById<View>(R.id.check_update)
        waitFor("the new version") { check.findViewById<TextView>(R.id.item_tip).text == "新版本(v1.2.0)" }
        click(check)
        val offer = dialog()!!
        assertEquals("-v1.2.0-", offer.findViewById<TextView>(R.id.tv_version).text.toString())
        // the system binds the app to its download service
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        // Any bindService call for DownloadService now receives this service's binder, so the app
        // talks to the instance created here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(Intent()))
        click(offer.findViewById(R.id.tv_yes))

        // The flow ends when an activity is started with the package-archive MIME type, which
        // installs the download.
        waitFor("the downloaded package to be installed") {
            shadowOf(app).nextStartedActivity?.type == "application/vnd.android.package-archive"
        }
    }

    @Test
    fun settingsLogsOut() {
        // signIn returns the stored token, kept to check below that Backend no longer maps it to
        // an account.
        val token = signIn("singer01")
        val set = open(SetActivity::class.java)
        set.click(R.id.set_logout)
        click(dialog()!!.findViewById<TextView>(R.id.tv_yes))
        waitFor("the log-out") { set.isFinishing }
        // Logging out leaves an empty token in SPUtil, and Backend drops the old one.
        assertEquals("", SPUtil.get("token", ""))
        assertNull(Backend.accountOf(token))
    }
}
