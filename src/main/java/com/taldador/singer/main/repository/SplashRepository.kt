/*
 * Declares an empty repository that gains network and logging through its interfaces.
 */
package com.taldador.singer.main.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class SplashRepository : TzNetworkApi, TzLogApi
