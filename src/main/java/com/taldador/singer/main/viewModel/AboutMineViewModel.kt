/*
 * View model whose initData does nothing but call the base class's complete().
 */
package com.taldador.singer.main.viewModel

import com.taldador.singer.main.repository.AboutMineRepository
import com.tz.tzbaselib.TzViewModel

class AboutMineViewModel : TzViewModel(){

    private val aboutMineRepository :AboutMineRepository by lazy { AboutMineRepository() }

    fun initData(){
        complete()
    }
}
