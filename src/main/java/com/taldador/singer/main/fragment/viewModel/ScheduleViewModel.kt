/*
 * Fetches the signed-in user's learned courses through a paging helper and posts them to
 * itemContents without the no-more marker. initData checks login first, then runs reload on the IO
 * dispatcher and calls complete or retry depending on its Boolean result. showStatus either reruns
 * that path or fails.
 */
package com.taldador.singer.main.fragment.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.help.user.UserInfoHelper
import com.taldador.singer.main.fragment.item.ScheduleItemModel
import com.taldador.singer.main.fragment.repository.ScheduleRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.networkAsync
import com.tz.tzbaselib.item.NoMoreModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleViewModel : TzViewModel() {


    private val scheduleRepository by lazy { ScheduleRepository() }

    val itemContents by lazy { MutableLiveData<List<Any>>(arrayListOf()) }

    fun initData() {
        if (UserInfoHelper.isLogin().not()) {
            fail()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            reload().apply {
                if (this)
                    complete()
                else
                    retry()
            }
        }
    }

    suspend fun reload(): Boolean {
        return networkAsync {
            val helper = QuickPagingHelper(
                { i, i2 -> scheduleRepository.getLearnedCourses(i, i2) },
                { Gson().fromJson<ScheduleItemModel>(it, object : TypeToken<ScheduleItemModel>() {}.type) ?: "" })
            helper.reload(
                onSuccess = {
                    val mutableList = it.toMutableList()
                    // the schedule list shows no "no more" footer
                    if (mutableList.contains(NoMoreModel()))
                        mutableList.remove(NoMoreModel())
                    itemContents.postValue(mutableList)
                })
        }.await() as Boolean
    }

    /**
     * True restarts initData, including its login check; false reports failure directly.
     */
    fun showStatus(it: Boolean) {
        if (it) {
            initData()
        } else fail()


    }
}
