package com.taldador.singer

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import backend.Backend
import com.taldador.singer.util.StringUtil
import com.taldador.thirdlib.mmkv.SPUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.ArrayDeque

/**
 * Runs the app in Robolectric against the backend stand-in: the app's base-URL settings point at
 * it, screens open from the intents the app starts, and answers are waited for on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    private val controllers = ArrayDeque<ActivityController<*>>()

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun connect() {
        Host.connect(app)
        Backend.reset()
    }

    @After
    fun closeScreens() {
        while (controllers.isNotEmpty()) {
            runCatching { controllers.pop().pause().stop().destroy() }
        }
        EventBus.getDefault().removeAllStickyEvents()
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val controller = Robolectric.buildActivity(type, intent.setClass(app, type)).setup()
        controllers.push(controller)
        idle()
        return controller.get()
    }

    /** Opens the screen the app started last, which must be of the given type. */
    fun <T : Activity> next(type: Class<T>): T {
        var intent: Intent? = null
        waitFor("${type.simpleName} to be started") {
            intent = shadowOf(app).nextStartedActivity
            while (intent != null && intent!!.component?.className != type.name) intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        return open(type, intent!!)
    }

    /** The class names of the screens started since the last look. */
    fun started(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    fun waitForToast(text: String) = waitFor("toast \"$text\"") { ShadowToast.getTextOfLatestToast()?.contains(text) == true }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun Activity.click(id: Int) = click(findViewById<View>(id))

    /** Touches the screen at the middle of a view, as a finger does: the touch goes to whatever handles it there. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        idle()
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.type(id: Int, text: String) = type(findViewById(id), text)

    fun type(view: TextView, text: String) {
        view.text = text
        idle()
    }

    /** Lays a list out on a phone-sized screen, so that its rows exist. */
    fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        layOut()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun RecyclerView.rowText(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    /** The data binding of a screen's content view. */
    fun <T : ViewDataBinding> Activity.dataBinding(): T =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Signs in on the account server as the app's password sign-in does, and stores the session. */
    fun signIn(account: String, password: String = "singer123"): String {
        val body = FormBody.Builder().add("account", account).add("password", StringUtil.halfMd5AndBase64(password)).build()
        val answer = OkHttpClient().newCall(Request.Builder().url(Backend.url + "api/udb/login/standard").post(body).build())
            .execute().use { it.body!!.string() }
        val data = com.google.gson.JsonParser.parseString(answer).asJsonObject["data"].asJsonObject
        SPUtil.put("token", data["token"].asString)
        SPUtil.put("isVip", data["isVip"].asString)
        SPUtil.put("FIRST_INIT", true)
        (app as MyApplication).lazyInitSDK()
        return data["token"].asString
    }

    fun assertStarted(vararg names: String) = assertEquals(names.toList(), started())
}
