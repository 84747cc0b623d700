/*
 * Keeps a capped search history, loads a hot list, and runs keyword searches through a paging
 * helper, publishing each result through LiveData. historyList is read from the repository the
 * first time it is accessed; search first moves the keyword to the front of that history and saves
 * it, then reloads the first page of results in a coroutine.
 */
package com.taldador.singer.main.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.main.item.SearchTopModel
import com.taldador.singer.main.repository.SearchRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.impl.networkAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel : TzViewModel() {
    private val searchRepository by lazy { SearchRepository() }

    val historyList: MutableLiveData<List<String>> by lazy {
        MutableLiveData(searchRepository.getHistoryList())
    }
    val itemContents by lazy { MutableLiveData<List<SearchTopModel>>() }

    // 上拉加载下拉刷新
    val itemResultContents by lazy { MutableLiveData<List<Any>>() }

    fun initData() {
        complete()
        loadHotSale()
    }

    fun insertHistoryStr(str: String) {
        val hisListTmp = historyList.value as MutableList<String>?
        if (hisListTmp != null) {
            // Removing the keyword first moves a repeated search to the front instead of
            // duplicating it; the cap drops the oldest entry, so a 20-item list without the
            // keyword stays at 20, while one containing it shrinks to 19 and grows back to 20.
            hisListTmp.remove(str)
            if (hisListTmp.size >= 20) {
                hisListTmp.removeLast()
            }
            hisListTmp.add(0, str)
            searchRepository.putHistoryList(hisListTmp)
            historyList.postValue(hisListTmp)
        }
    }

    suspend fun reload(keyWords: String): Boolean {
        return networkAsync {
            val helper = QuickPagingHelper<String, Any>({ page, size ->
                // 请求课程
                searchRepository.courseSearch(keyWords, page, size)
            }, { data ->
                Gson().fromJson<SearchTopModel>(data, object : TypeToken<SearchTopModel>() {}.type) ?: ""
            })
            helper.reload { list ->
                itemResultContents.postValue(list.toMutableList())
            }
        }.await()
    }

    fun search(str: String) {
        insertHistoryStr(str)
        viewModelScope.launch(Dispatchers.IO) {
            reload(str)
        }
    }

    fun clearHistory() {
        searchRepository.clearHistory()
        historyList.postValue(searchRepository.getHistoryList())
    }

    fun popWidget() {
        popActivity()
    }

    fun loadHotSale() {
        network {
            val request = searchRepository.hotStudy()
            itemContents.postValue(request)
        }
    }

}
