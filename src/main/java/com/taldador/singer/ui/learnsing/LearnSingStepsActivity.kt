/*
 * Shows one chapter's learning steps as a two-column grid and opens the screen or web page behind
 * each tapped step. The four ids arrive as intent extras in onCreate. Each onResume fetches the
 * chapter's step list and passes a non-empty list to getSteps, which puts a replay entry first and
 * asks a second endpoint which step numbers to hide. The filtered result is copied into arrayList,
 * the list handed to the adapter, and the click handler reads the tapped entry's type from that
 * list to choose a destination.
 */
package com.taldador.singer.ui.learnsing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.LearnSingStepsActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.learnsing.adapter.LearnSingStepsItemAdapter
import com.taldador.singer.ui.learnsing.model.DataBean
import com.taldador.singer.ui.learnsing.model.LearnDetailData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LearnSingStepsActivity : BaseActivity() {

    /**
     * Assigned in initData from the intent and sent with both requests and to every destination,
     * so it must be set before onResume starts the first fetch; onCreate runs initData before that
     * happens.
     */
    private lateinit var chapterId : String
    private  var chapterNum = ""
    private var classId = ""
    private var courseId = ""

    private var arrayList: ArrayList<DataBean> = ArrayList()

    /**
     * False until the first fetch starts; getListHomeworkStatus sets it so only the first onResume
     * shows the loading indicator and later returns refresh silently.
     */
    private var firstLoadData = false

    lateinit var itemAdapter : LearnSingStepsItemAdapter

    lateinit var learnSingStepsBinding: LearnSingStepsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        learnSingStepsBinding = LearnSingStepsActivityBinding.inflate(layoutInflater)
        setContentView(learnSingStepsBinding.root)
        // initView must run before initListener, because initListener registers click handling on
        // itemAdapter, which is lateinit and only created in initView.
        initView()
        initData()
        initListener()
    }

    private fun initListener() {

        learnSingStepsBinding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }

        // Only taps on this child view of an item reach the handler below; taps elsewhere on the
        // item are not handled here.
        itemAdapter.addChildClickViewIds(R.id.rl_item_bg_img)
        // The position is used as an index into arrayList, and that entry's type picks the
        // destination; types outside 0 to 5 fall through the when and do nothing.
        itemAdapter.setOnItemChildClickListener{
            adapter, view, position ->
             when(arrayList[position].type){
                 //课程回放
                 0 -> {
                     // Inserts the four ids unquoted, e.g. courseId 7, classId 3, chapterId 12,
                     // chapterNum 2 gives
                     // {"courseId":7,"classId":3,"chapterId":12,"chapterNum":2}, which is placed
                     // into the query string as is.
                     var paramData = "{\"courseId\":${courseId},\"classId\":$classId,\"chapterId\":$chapterId,\"chapterNum\":$chapterNum}"
                     val url = "/pages/replay/index?paramData=${paramData}"
                     // Same web route as types 1 and 4; only this case adds the replay flag.
                     ARouter.getInstance().build("/login/AgentWebActivity").withString("web_url",url).withBoolean("replay", true).navigation()
                 }
                 //声谱分析
                 1 -> {
                     var paramData = "{\"courseId\":${courseId},\"classId\":$classId,\"chapterId\":$chapterId,\"chapterNum\":$chapterNum}"
                     val url = "/pages/sing/spectrum/index?paramData=${paramData}"
                     ARouter.getInstance().build("/login/AgentWebActivity").withString("web_url",url).navigation()
                 }
                 //歌词构成
                 2 -> {
                     // Native screens get the ids as separate extras; dataType repeats the step
                     // type as a string, "2" here and "3" in the next case.
                     ARouter.getInstance().build("/home/LyricAppreciationActivity").also {
                         it.withString("chapterId", chapterId)
                             .withString("chapterNum",chapterNum)
                             .withString("classId",classId)
                             .withString("courseId", courseId)
                             .withString("dataType",  "2")
                             .navigation()
                     }

                 }
                 //课逐字解析
                 3 -> {
                     ARouter.getInstance().build("/home/BiteActivity").also {
                         it.withString("chapterId", chapterId)
                             .withString("chapterNum",chapterNum)
                             .withString("classId",classId)
                             .withString("courseId", courseId)
                             .withString("dataType",  "3")
                             .navigation()
                     }

                 }
                 //声谱乐谱预习
                 4 -> {
                     var paramData = "{\"courseId\":${courseId},\"classId\":$classId,\"chapterId\":$chapterId,\"chapterNum\":$chapterNum}"
                     val url = "/pages/sing/libretto/index?paramData=${paramData}"
                     ARouter.getInstance().build("/login/AgentWebActivity").withString("web_url",url).navigation()
                 }
                 //录作品
                 5 -> {
                     // The recording step opens a fixed page and passes none of the chapter ids.
                     ARouter.getInstance().build("/login/AgentWebActivity").withString("web_url","/pages/opus/list/index").navigation()

                 }
            }

        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).transparentStatusBar().fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white).autoDarkModeEnable(true, 0.2f).init()
    }

    private fun initData() {
            // getStringExtra returns null for a missing extra, and toString on that null gives the
            // text "null", so a missing id is stored and later sent as "null" rather than left
            // empty.
            chapterId = intent.getStringExtra("chapterId").toString()
            chapterNum = intent.getStringExtra("chapterNum").toString()
            classId = intent.getStringExtra("classId").toString()
            courseId = intent.getStringExtra("courseId").toString()

        MLog.e("chapterId = ${chapterId} chapterNum = ${chapterNum} classId = ${classId} courseId = ${courseId}")
    }

    private fun initView() {

        learnSingStepsBinding.toolbarLayout.settingsTitleTv.text = "学习步骤"

        learnSingStepsBinding.recyclerView.layoutManager = GridLayoutManager(this ,2)

        itemAdapter =
            LearnSingStepsItemAdapter(arrayList)

        learnSingStepsBinding.recyclerView.adapter = itemAdapter

    }


    private fun showEmptyView(){
        // Looks only at arrayList, so when a reload fails or returns no data, items from an
        // earlier successful load stay on screen and the empty view stays hidden.
        learnSingStepsBinding.viewEmpty.viewEmpty.visibility = if (arrayList.size >0) View.GONE else View.VISIBLE

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a step screen reloads the list and picks up any
        // change in which steps are hidden.
        getListHomeworkStatus(firstLoadData)
    }

    private fun getListHomeworkStatus(isFirst: Boolean) {
        // isFirst is the current firstLoadData, so this block runs once: the first call shows the
        // indicator and sets the flag.
        if (!isFirst) {
            firstLoadData = true
            onShowLoading("")

        }
        val apiService =RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val heads = LoginHelper.soundHeads(applicationContext)
        apiService.getListHomeworkStatus(heads,chapterId).enqueue(object :
            Callback<LearnDetailData> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(call: Call<LearnDetailData>, response: Response<LearnDetailData>) {
                MLog.d("获取返回数据= ${response.body()}")
                onHideLoading()
                response.body()?.let {
                    // Status 0 and 100 both count as success; -401 hands the message to
                    // tokenExpired; any other status, or a null body, only hides the indicator and
                    // leaves the list unchanged.
                    if (it.status == 0 || it.status == 100) {
                        val data = it.data
                        if (data != null && data.size > 0) {
                            // The second request runs only when the first returned at least one
                            // step; the list is handed on rather than stored.
                            getSteps(data)
                        } else {
                            showEmptyView()
                        }
                    } else if (it.status == -401) {

                        tokenExpired((it.msg))
                    }
                }
            }

            override fun onFailure(call: Call<LearnDetailData>, t: Throwable) {
                MLog.d("获取数据失败 ")
                showEmptyView()
                onHideLoading()
            }

        })
    }

    private fun getSteps(dataList : ArrayList<DataBean>){

        if (dataList.size ==0) return

        //在列表头部插入课程回放项，再按接口返回的步骤隐藏对应项
        dataList.add(0, createReplayBean())

        // The replay entry is already in dataList when this request is sent, so the response can
        // hide it like any other step.
        val apiService = RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val heads = LoginHelper.soundHeads(applicationContext)
        apiService.getSteps(heads,chapterId).enqueue(object :
            Callback<TzBaseModel<java.util.ArrayList<Int>>> {
            override fun onResponse(
                call: Call<TzBaseModel<java.util.ArrayList<Int>>>,
                response: Response<TzBaseModel<java.util.ArrayList<Int>>>
            ) {
                onHideLoading()
                MLog.d("获数据返回 = ${response.body()}")
                response.body()?.let {
                    // Unlike the first request, the status here is compared as a string.
                    if (it.status == "0" || it.status == "100") {
                        // An empty hide list means every step, the replay entry included, is shown
                        // without checking isVisible.
                        if (it.data.size <=0) {
                            arrayList.clear()
                            arrayList.addAll(dataList)
                            itemAdapter.notifyDataSetChanged()
                        } else {
                            // Each returned number n hides the steps whose type is n - 1, e.g.
                            // data [1, 4] hides the replay entry (type 0) and the type 3 step;
                            // numbers that match no type have no effect.
                            for (data in it.data){
                                for (index in dataList.indices){
                                    if (data == dataList[index].type +1){
                                        dataList[index].isVisible = false
                                    }
                                }
                            }
                            // arrayList is cleared and refilled in place rather than reassigned,
                            // so it stays the same object that initView gave the adapter before
                            // notifyDataSetChanged.
                            arrayList.clear()
                            for (data in dataList){
                                // Only entries whose isVisible equals true are copied, so those
                                // marked false above are left out.
                                if (data.isVisible == true){
                                    arrayList.add(data)
                                }
                            }
                            MLog.d("${arrayList.size}")
                            itemAdapter.notifyDataSetChanged()
                        }
                        // Runs after either branch, so the empty view appears when every step was
                        // hidden.
                        showEmptyView()
                    } else if (it.status == "-401") {
                        tokenExpired((it.msg))
                    }
                }
            }

            // A failed hide request leaves arrayList as it was, so neither the replay entry nor
            // the fetched steps from this attempt are shown.
            override fun onFailure(call: Call<TzBaseModel<java.util.ArrayList<Int>>>, t: Throwable) {
                MLog.d("获取数据失败 ")
                showEmptyView()
                onHideLoading()
            }

        })
    }

    /**
     * Built locally rather than fetched; type 0 maps to the replay page in the click handler and
     * is hidden when the second response contains 1.
     */
    private fun createReplayBean() : DataBean {
        return DataBean().also {
            it.chapterId = chapterId
            it.type = 0
            it.status = 1
            it.typeName = "课程回放"
        }
    }
}
