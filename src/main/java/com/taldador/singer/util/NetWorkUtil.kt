/*
 * Reports whether any network the system lists is in the CONNECTED state, logging each network's
 * state and type along the way.
 */
package com.taldador.singer.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetWorkUtil {

    fun isNetworkAvailable(activity: Activity): Boolean {
        val applicationContext = activity.applicationContext
        val connectivitys = applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networks = connectivitys.allNetworkInfo
        if (networks.size > 0) {
            for (i in networks.indices) {
                System.out.println(i.toString() + "===状态===" + networks[i].state)
                System.out.println(i.toString() + "===类型===" + networks[i].typeName)
                // Returns on the first connected entry; an empty list, or one with nothing
                // connected, gives false.
                if (networks[i].state === NetworkInfo.State.CONNECTED) {
                    return true
                }
            }
        }
        return false
    }
}
