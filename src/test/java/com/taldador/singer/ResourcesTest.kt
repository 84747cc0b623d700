/*
 * Robolectric tests of the app's layouts and data binding. One test inflates every layout file
 * under src/main/res/layout with AppTheme and collects the root cause of each failure. The other
 * two bind a view model to a generated binding and check that changes reach the views and, for the
 * two-way phone field, come back from the view. Each binding test calls executePendingBindings
 * after changing the model, so the views show the change before the assertions read them.
 */
package com.taldador.singer

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.taldador.singer.databinding.LoginPhoneCodeActvityBinding
import com.taldador.singer.databinding.MainActivityBinding
import com.taldador.singer.home.module.HomeBottomViewModule
import com.taldador.singer.login.model.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class ResourcesTest : AppTest() {

    @Test
    fun everyLayoutInflatesWithTheAppTheme() {
        // some of the app's views need the screen they sit on
        val themed = Robolectric.buildActivity(Activity::class.java).get().apply { setTheme(R.style.AppTheme) }
        // File names become R.layout field names by dropping .xml. The path is relative, so it
        // depends on the working directory being the module. list() gives null when the directory
        // is missing, and the !! then fails the test.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        // Each layout is inflated into a fresh FrameLayout with attachToParent true, so its root
        // gets real layout params. A failure is recorded as the layout name plus the innermost
        // exception found by walking getCause, so a wrapping InflateException reports what lies
        // underneath it.
        val failed = layouts.mapNotNull { name ->
            runCatching { LayoutInflater.from(themed).inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(themed), true) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Keeps a wrong directory from passing silently with few or no layouts checked.
        assertTrue(layouts.size > 100)
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun mainActivityBindingFollowsTheSelectedTab() {
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        val binding = MainActivityBinding.inflate(LayoutInflater.from(themed))
        val tabs = HomeBottomViewModule()
        binding.bottomModule = tabs
        binding.executePendingBindings()
        val singColor = binding.learnSingTv.currentTextColor
        val mineColor = binding.learnMineTv.currentTextColor
        // The two labels must start in different colors, or the swap checked below would prove
        // nothing.
        assertNotEquals(singColor, mineColor)

        // Deselecting the sing tab must swap the two colors exactly.
        tabs.selectedSing.set(false)
        binding.executePendingBindings()
        assertEquals(mineColor, binding.learnSingTv.currentTextColor)
        assertEquals(singColor, binding.learnMineTv.currentTextColor)
    }

    @Test
    fun typingIntoATwoWayFieldSetsTheViewModel() {
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        val binding: LoginPhoneCodeActvityBinding =
            DataBindingUtil.inflate(LayoutInflater.from(themed), R.layout.login_phone_code_actvity, null, false)
        val model = LoginViewModel()
        binding.vm = model
        binding.executePendingBindings()
        // Text typed into the EditText reaches model.username without a pending-binding run; only
        // the model-to-view direction below needs executePendingBindings.
        binding.phoneNumberEdt.setText("13800000001")
        assertEquals("13800000001", model.username.get())
        model.username.set("13900000003")
        binding.executePendingBindings()
        assertEquals("13900000003", binding.phoneNumberEdt.text.toString())
    }
}
