package com.taldador.singer.help.event

import java.util.HashMap

//  登录事件传输数据的类
data class LoginCodeMessage(
    var key: String = "",
    var data: HashMap<String, Any> = HashMap()
)
