/*
 * Class with an empty body that only combines the TzNetworkApi and TzLogApi interfaces.
 */
package com.taldador.singer.login.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class LoginCodeRepository : TzNetworkApi, TzLogApi {
    
}
