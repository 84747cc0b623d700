package com.taldador.singer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not part of the test run): starts the app from the manifest's
 * MAIN/LAUNCHER activity against the backend stand-in, follows the screens it opens, and prints
 * the visible texts of the last one and of its dialog. -DsignIn=<account> signs in first.
 */
class Start : AppTest() {

    @Test
    fun start() {
        System.getProperty("signIn")?.let { signIn(it) }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            screen = open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            println("[start] ${screen.javaClass.name}")
            intent = null
            val end = System.currentTimeMillis() + 3000
            while (System.currentTimeMillis() < end) {
                idle()
                shadowOf(app).nextStartedActivity?.let { intent = it }
                Thread.sleep(20)
            }
        }
        println("[screen] " + texts(screen!!.window.decorView).joinToString(" | "))
        dialog()?.window?.decorView?.let { println("[dialog] " + texts(it).joinToString(" | ")) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
