/*
 * Checks that the running application is MyApplication and that ARouter resolves the home route to
 * MainActivity.
 */
package com.taldador.singer

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppStartTest : AppTest() {

    @Test
    fun applicationStartsAndItsRoutesResolve() {
        assertTrue(app is MyApplication)
        val postcard = ARouter.getInstance().build("/home/mainActivity")
        // completion resolves the path against the registered routes and sets the postcard's
        // destination.
        LogisticsCenter.completion(postcard)
        assertEquals(MainActivity::class.java, postcard.destination)
    }
}
