/*
 * Loads the first page of home courses, parses each response with Gson into HomeCourseModel and
 * posts the list to itemContents. initData runs reload on the IO dispatcher and then calls
 * complete or retry depending on its Boolean result.
 */
package com.taldador.singer.main.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.main.fragment.item.HomeCourseModel
import com.taldador.singer.main.fragment.repository.HomeRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.networkAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel : TzViewModel() {

    internal val homeRepository by lazy {
        HomeRepository()
    }

    /**
     * Each reload posts a new list, replacing the previous contents rather than appending.
     */
    val itemContents: MutableLiveData<MutableList<Any>> by lazy {
        MutableLiveData(mutableListOf<Any>())
    }

    fun initData(){
        viewModelScope.launch(Dispatchers.IO) {
            // reload suspends until the network block finishes, so complete or retry runs only
            // once its result is known.
            when(reload()){
                true -> complete()
                false -> retry()
            }
        }
    }

    suspend fun reload(): Boolean {
        return networkAsync(this) {
            val helper = QuickPagingHelper({ page, pageSize ->
                homeRepository.getHomeCourses(page, pageSize)
            }, { result ->
                Gson().fromJson<HomeCourseModel>(
                    result, object : TypeToken<HomeCourseModel>() {}.type
                ) ?: ""
            })
            helper.reload { result ->
                itemContents.postValue(result.toMutableList())
            }
        }.await()
    }
}
