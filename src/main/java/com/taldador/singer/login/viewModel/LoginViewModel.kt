/*
 * Drives the login screen: code-based login in wxLogin, image captcha fetch, SMS code request and
 * logout, each sending a parameter map with clientVersion through loginRepository inside
 * network(). Results reach the UI through LiveData: loginResult carries login events, codeResult
 * carries status strings and imageCodeModel holds the latest captcha. getImageCode should run
 * before getAuthCode so that the captcha's uniqueId is sent. bindTicket is filled by wxLogin when
 * the server answers "V1010".
 */
package com.taldador.singer.login.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.login.model.ImageCodeModel
import com.taldador.singer.event.EventData
import com.taldador.singer.event.Events
import com.taldador.singer.help.user.UserInfoHelper
import com.taldador.singer.login.repository.LoginRepository
import com.tz.baselib.base.BaseApp
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import kotlinx.coroutines.launch

//登录
open class LoginViewModel:TzViewModel(), MMKVSPUtil {
    /**
     * Set to true by wxLogin and never reset in this class.
     */
    var isWx:Boolean =false

    var loginResult: MutableLiveData<EventData<Any>> = MutableLiveData<EventData<Any>>()

    val loginRepository: LoginRepository by lazy { LoginRepository() }

    fun initData() {
        complete()
    }
    fun wxLogin(code: String) {
        isWx=true
        val params: MutableMap<String, String> = mutableMapOf()
        params["clientVersion"] = BaseApp.getApp()?.getVersion() ?: ""
        params["code"] = code
        showLoading()
        network({
            val result = loginRepository.requestOtherLogin(false,params)
            hideLoading()
            // Success needs both status "0" and a non-empty token; the user is saved before the
            // "1012" event is posted, so observers can read the stored user.
            if (result?.status == "0" && result.data.token.isNotEmpty()){

                UserInfoHelper.save(result.data)
                loginResult.postValue(EventData("1012",result))

                try {
                    // Any exception from accountMerge is swallowed so it cannot undo a login that
                    // already succeeded.
                    loginRepository.accountMerge()
                }catch (e:Exception){}

            }else if(result?.status == "V1010"){
                // On "V1010" the message is kept as bindTicket and the same status is posted on
                // codeResult for the screen to react to.
                bindTicket = result.msg!!
                codeResult.postValue("V1010")
            }else{
                toastMsg("获取用户信息失败!")
            }
        }, { _, _ ->
            toastMsg("获取用户信息失败!")
        })

    }


    val imageCodeModel = MutableLiveData<ImageCodeModel>()
    var bindTicket = ""
    var account = ""
    /**
     * onSuccess is called even when the result is null, but imageCodeModel is only updated with a
     * non-null captcha.
     */
    fun getImageCode(onSuccess: (ImageCodeModel?) -> Unit) {
        viewModelScope.launch {
            network({
                val params: MutableMap<String, String> = mutableMapOf()
                params["clientVersion"] = BaseApp.getApp()?.getVersion() ?: ""
                val result = loginRepository.requestImageCode(params)
                result?.let {
                    imageCodeModel.postValue(it)
                }
                onSuccess(result)
            })
        }
    }
    val codeResult = MutableLiveData<String>()
    fun getAuthCode(phone: String, smsType: String = "1",imageCode:String) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["smsType"] = smsType
        // Spaces are stripped, so "123 456" is sent as "123456".
        params["phone"] = phone.replace(" ","")
        params["clientVersion"] = BaseApp.getApp()?.getVersion() ?: ""
        // uniqueId comes from the last captcha loaded by getImageCode; if none was loaded, the key
        // is left out.
        imageCodeModel.value?.run {
            params["uniqueId"] = uniqueId
        }
        if(imageCode.isNotEmpty()){
            params["imageCode"] = imageCode
        }
        showLoading()
        network({
            val result = loginRepository.requestAuthCode(params)
            // A null result posts an empty string, so observers always get a status.
            codeResult.postValue(result?.status ?: "")
            hideLoading()
            if (result?.status == "0") {
                toastMsg("获取成功")
            } else {
                if(result != null){
                    toastMsg("获取失败 :" + result.msg)
                }
                else{
                    toastMsg("验证码获取失败")
                }
            }
        }, { code, msg ->
            // "ERROR" is not forwarded to observers
            if(code!="ERROR"){
                codeResult.postValue(code)
            }
        })
    }

    /**
     * 退出登录
     */
    fun logout() {
        val params: MutableMap<String, String> = mutableMapOf()
        params["clientVersion"] = BaseApp.getApp()?.getVersion() ?: ""
        // The logout request is not awaited: local user data is cleared and "1016" is posted right
        // away, whatever the server returns.
        network({
            loginRepository.requestLogout(params)
        })
        UserInfoHelper.clear()
        Events.loginEvent.value.postValue(EventData("1016", ""))
    }
}
