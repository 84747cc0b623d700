package com.taldador.singer

import android.app.Application
import backend.Backend
import com.out.proxy.yjyz.YJYZ
import com.taldador.downlib.OssConfig
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.tz.tzbaselib.config.serverBase
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Points the app's base-URL settings at the backend stand-in, and gives the app what a phone gives
 * it and this JVM doesn't: Retrofit's answers on the main thread, which Retrofit chooses by the VM's
 * name, one application per process (ARouter keeps the first one it was given, and the one-key
 * stand-in starts uninitialised), and audio files of a known length.
 */
object Host {

    fun connect(app: Application): String {
        val url = Backend.start()
        RetrofitConstant.TALDADOR_BASE_URL = url.trimEnd('/')
        RetrofitConstant.SOUND_BASE_URL = url.trimEnd('/')
        serverBase = url
        OssConfig.OSS_ENDPOINT = url.trimEnd('/')

        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, Host::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }

        // Robolectric's media player reads no file: each recording and sample is told to last 3 s
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }

        listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter").forEach {
            Class.forName(it).getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        }
        // as in a new process, the one-key sign-in stand-in is not initialised and shows no page
        listOf("context", "page").forEach { YJYZ::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        (YJYZ::class.java.getDeclaredField("waitingForInit").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        return url
    }
}
