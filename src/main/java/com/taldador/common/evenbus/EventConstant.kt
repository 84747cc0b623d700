/*
 * Shared event codes and keys; they are declared var, so code can reassign them at runtime.
 */
package com.taldador.common.evenbus

object EventConstant {
    var WX_LOGIN_CODE: Int = 1062
    var CLOSE_ACTIVITY: String = "close_activity"
    var FLASH_ACTIVITY: Int = 2001
    var MAIN_ACTIVITY: Int = 2002
    var AGENT_WEB_ACTIVITY: Int = 2003
    var ONE_CLICK_LOGIN: Int = 1063
    var ONE_CLICK_LOGIN_DETAIL:String = "one_click_login"
}
