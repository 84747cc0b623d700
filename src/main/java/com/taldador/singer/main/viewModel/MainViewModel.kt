/*
 * Holds the main screen's selected tab, starting at 0, and upload info fetched through
 * MainRepository. Both LiveData fields are updated with postValue, so changeTabIndex and
 * uploadAppInfo may run off the main thread.
 */
package com.taldador.singer.main.viewModel

import androidx.lifecycle.MutableLiveData

import com.taldador.singer.main.repository.MainRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class MainViewModel : TzViewModel() {

    private val mainRepository: MainRepository by lazy { MainRepository() }
    val tabIndex: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    val uploadModel: MutableLiveData<UploadModel> by lazy { MutableLiveData() }//上传参数

    fun initData() {
        complete()
    }

    //切换tab
    fun changeTabIndex(index: Int) {
        tabIndex.postValue(index)
    }

    //上传 app信息
    fun uploadAppInfo(){
        network {
            val model = mainRepository.getUploadInfo()
            // A null result leaves uploadModel unchanged and observers are not notified.
            if (model!=null){
                uploadModel.postValue(model)
            }
        }
    }

}
