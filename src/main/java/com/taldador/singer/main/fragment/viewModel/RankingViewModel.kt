/*
 * Fetches the hot-study and hot-sale rankings and posts them together to itemContents as two page
 * models. initData only calls complete; the data itself is loaded by loadHotSale.
 */
package com.taldador.singer.main.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import com.taldador.singer.main.fragment.item.RankingPageModel
import com.taldador.singer.main.fragment.repository.RankingRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import kotlinx.coroutines.async

class RankingViewModel : TzViewModel() {


    private val rankingRepository by lazy { RankingRepository() }

    val itemContents by lazy { MutableLiveData<List<RankingPageModel>>() }

    fun initData() {
        complete()
    }

    fun loadHotSale() {
        network {
            // Both requests start before either is awaited, so they run concurrently.
            val hotStudy = async { rankingRepository.hotStudy() }
            val hotSale = async { rankingRepository.hotSale() }
            // A null result becomes an empty page instead of being dropped, so the posted list
            // always holds two pages.
            val hotStudyModel = RankingPageModel(hotStudy.await() ?: listOf())
            val hotSaleModel = RankingPageModel(hotSale.await() ?: listOf())
            itemContents.postValue(mutableListOf(hotStudyModel,hotSaleModel))
        }
    }
}
