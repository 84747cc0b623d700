/*
 * Mixes in the network and logging interfaces and declares no members of its own.
 */
package com.taldador.singer.main.repository

import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class AboutMineRepository : TzNetworkApi, TzLogApi {


}
