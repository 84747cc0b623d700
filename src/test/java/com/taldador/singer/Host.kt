package com.taldador.singer

import android.app.Application
import backend.Backend
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.tz.tzbaselib.config.serverBase

/**
 * What a phone gives the app and Robolectric doesn't: ARouter's route tables, which ARouter finds by
 * scanning the APK's dex files, and Retrofit's main-thread answers, which it chooses by the VM's
 * name. Also points the app's base-URL settings at the backend stand-in.
 */
object Host {

    private const val ROUTES = "com.alibaba.android.arouter.routes.ARouter$$"

    fun connect(app: Application): String {
        val url = Backend.start()
        RetrofitConstant.TALDADOR_BASE_URL = url.trimEnd('/')
        RetrofitConstant.SOUND_BASE_URL = url.trimEnd('/')
        serverBase = url

        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, Host::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }

        // ARouter keeps the context of the first application this JVM started
        val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
        val center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
        listOf(router, center).forEach { it.getDeclaredField("mContext").apply { isAccessible = true }.set(null, app) }
        val register = center.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        listOf("Root\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi").forEach { register.invoke(null, ROUTES + it) }
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
        return url
    }
}
