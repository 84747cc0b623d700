/*
 * Fetches upload information into uploadModel and logs out, posting "0" to logoutResult once the
 * logout request returns; initData calls complete() before the first fetch.
 */
package com.taldador.singer.main.viewModel

import androidx.lifecycle.MutableLiveData
import com.taldador.singer.main.repository.SetRepository
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class SetViewModel : TzViewModel() {

    private val setRepository by lazy { SetRepository() }

    val uploadModel by lazy { MutableLiveData<UploadModel>() }
    val logoutResult = MutableLiveData<String>()

    fun initData() {
        complete()
        uploadAppInfo()
    }

    fun uploadAppInfo() {
        network {
            val appInfo = setRepository.getUploadInfo()
            // A null response leaves any earlier uploadModel value unchanged.
            if (appInfo != null) {
                uploadModel.postValue(appInfo)
            }
        }
    }

    fun logout() {
        val map = mutableMapOf<String, String>()
        // An empty version is sent when the app instance or its version is null.
        map["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network {
            setRepository.requestLogout(map)
            hideLoading()
            logoutResult.postValue("0")
        }
    }
}
