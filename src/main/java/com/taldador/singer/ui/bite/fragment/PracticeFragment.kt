/*
 * Loads lyric pages from a remote endpoint, shows them in a swipeable pager, and runs a
 * spoken-word evaluation for the word the learner is on. A map from page index to word index is
 * filled by page changes and LyricEvent posts, and the take-test button reads it to pick the word
 * whose dialog opens. The dialog drives recording: a permission request, then an SDK session, then
 * a stop or cancel. The SDK callbacks then either open the result screen or just clear the
 * session. The view must exist before initView runs, and datas must be created in onCreate before
 * the request callback appends to it.
 */
package com.taldador.singer.ui.bite.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.taldador.common.LoadingProgress
import com.taldador.common.evenbus.LyricEvent
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.databinding.PracticeFragmentBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.dialog.LyricsWordDialog
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.transformer.MyTransformation
import com.taldador.singer.ui.bite.adapter.ContentFragmentAdapter
import com.taldador.singer.ui.bite.model.ResultBean
import com.taldador.singer.ui.learnsing.lyrics.model.LyricDate
import com.taldador.singer.ui.learnsing.lyrics.model.RequestBean
import com.taldador.singer.ui.learnsing.lyrics.model.SingleWordBean
import com.taldador.singer.util.TimeUtil
import com.unisound.edu.oraleval.sdk.sep15.IOralEvalSDK
import com.unisound.edu.oraleval.sdk.sep15.OralEvalSDKFactory
import com.unisound.edu.oraleval.sdk.sep15.SDKError
import com.unisound.edu.oraleval.sdk.sep15.utils.OralEvalEnum
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the SDK's callback itself, so every session started here reports back through the
 * override methods below.
 */
class PracticeFragment : Fragment(), IOralEvalSDK.ICallback {
    private var mActivity: Activity? = null
    private lateinit var binding: PracticeFragmentBinding
    private var adapter: ContentFragmentAdapter? = null
    private var lyricsWordDialog: LyricsWordDialog? = null
    private var chapterId = ""
    private var chapterNum = ""
    private var classId = ""
    private var courseId = ""
    /**
     * Starts as "3" but is overwritten from the arguments in initDate before the request is built.
     */
    private var dataType = "3"
    private var datas: ArrayList<LyricDate.ListDTO>? = null

    /**
     * Set true only once the dialog reports a finished recording, so the dismiss listener can tell
     * a plain close, which cancels the session, from a completed one.
     */
    private var isClickOn = false
    /**
     * Chosen by the dialog; onStop opens the result screen only while this is true and resets it
     * afterwards.
     */
    private var isSubmit = false
    private var currentPagePosition = 0
    private var currentWordPosition = 0
    /**
     * Remembers the last word index per page, so returning to a page resumes at that word instead
     * of the first.
     */
    private val mMap: HashMap<Int, Int> = HashMap()
    private var loadingDialog: LoadingProgress? = null
    /**
     * Holds at most one live session; onStop, onError and onCancel set it back to null, which lets
     * startYunZhisheng open the next one.
     */
    private var oralEvalSdk: IOralEvalSDK? = null
    private var files: File? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so the dialog, the loading view, permission settings and UI-thread posts can use
        // the host activity.
        mActivity = context as Activity?
    }

    companion object {
        /**
         * Passes all five values through the arguments bundle so initDate can read them back after
         * creation.
         */
        fun newInstance(
            chapterId: String = "", chapterNum: String = "", classId: String = "",
            courseId: String = "", dataType: String = ""
        ): Fragment {
            val fragment = PracticeFragment()
            val bundle = Bundle()
            bundle.putString("chapterId", chapterId)
            bundle.putString("chapterNum", chapterNum)
            bundle.putString("classId", classId)
            bundle.putString("courseId", courseId)
            bundle.putString("dataType", dataType)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PracticeFragmentBinding.inflate(inflater, container, false)
        // The guard stops a second registration when the view is recreated while the fragment
        // instance survives.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the network callback can append to it and the adapter can read it before
        // any data arrives.
        datas = ArrayList()
    }

    /**
     * initView first binds an empty adapter; initDate then starts the request, and its callback
     * calls initView again with the loaded pages.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initDate()
        initListener()
    }

    /**
     * Runs on the main thread and stores the posted word index under the page currently selected.
     * For example, with page 2 showing, an event carrying 3 makes the next click open word 3 of
     * page 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLyricEvent(lyricEvent: LyricEvent) {
        MLog.e("currentPagePosition " + currentPagePosition + " = " + mMap[currentPagePosition].toString())
        if (mMap.containsKey(currentPagePosition)) {
            mMap[currentPagePosition] = lyricEvent.currentWordPosition
        } else {
            mMap[currentPagePosition] = lyricEvent.currentWordPosition
        }
        MLog.e("currentPagePosition " + currentPagePosition + " = " + mMap[currentPagePosition].toString())
        MLog.e("lyricEvent $lyricEvent")
    }

    private fun initListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Resets the word index, but seeds the map with 0 only for a page not seen before, so
            // a page visited earlier keeps its stored word.
            override fun onPageSelected(position: Int) {
                currentPagePosition = position
                currentWordPosition = 0
                MLog.e("position = $position")
                if (!mMap.containsKey(currentPagePosition)) {
                    mMap[currentPagePosition] = currentWordPosition
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //开始测试
        binding.tvTakeTest.setOnClickListener {
            // Does nothing until pages have loaded; otherwise it restores the stored word index
            // for the current page before picking the word.
            if ((datas?.size ?: 0) > 0) {
                if (mMap.containsKey(currentPagePosition)) {
                    if (mMap[currentPagePosition] != null) {
                        currentWordPosition = mMap[currentPagePosition]!!
                    } else {
                        currentWordPosition = 0
                    }
                }
                val listDto = datas?.get(currentPagePosition)
                MLog.e("点击 当前页对象 $listDto")
                var singleWordBean: SingleWordBean? = null
                // getOrNull yields null when the stored index is past the page's last word, and
                // the dialog method then returns without showing anything.
                datas?.get(currentPagePosition)?.singleWordBean?.let {
                    singleWordBean = it.getOrNull(currentWordPosition)
                }
                MLog.e("点击 当前字对象 $singleWordBean")
                showLyricsWordDialog(singleWordBean)
            }
        }
    }

    /**
     * 评测弹框
     */
    private fun showLyricsWordDialog(wordBean: SingleWordBean?) {
        // Without a word there is nothing to evaluate, so no dialog is created.
        if (wordBean == null) {
            return
        }
        isClickOn = false
        // A dialog is built only when none exists, so its pinyin and word come from the first
        // call. The dismiss listener clears the field, so the next click builds a fresh dialog for
        // the new word.
        if (lyricsWordDialog == null) {
            lyricsWordDialog =
                if (mActivity == null) null else LyricsWordDialog(
                    mActivity!!,
                    wordBean.pinyin,
                    wordBean.word
                )
            lyricsWordDialog?.setClickListenerInterface(object :
                LyricsWordDialog.ClickListenerInterface {
                override fun onStartRecording(contents: String?) {
                    MLog.e("开始录音 : $contents")
                    voicePermission(contents ?: "")
                }

                // On submit the dialog closes, and stopping the session leads to onStop, which
                // decides on the result screen; the loading view covers that wait. Without submit
                // the session is cancelled.
                override fun onRecordingFulfil(submit: Boolean) {
                    MLog.e("提交录音")
                    isSubmit = submit
                    isClickOn = true
                    if (submit) {
                        if (lyricsWordDialog != null) {
                            lyricsWordDialog?.dismiss()
                        }
                        oralEvalSdk?.stop()
                        onShowLoading("")
                    } else {
                        oralEvalSdk?.cancel()
                    }
                }
            })
            // Runs on every dismissal; isClickOn was cleared when the dialog was shown, so closing
            // without finishing cancels any running session.
            lyricsWordDialog?.setOnDismissListener {
                if (!isClickOn) {
                    oralEvalSdk?.cancel()
                }
                if (lyricsWordDialog != null) {
                    lyricsWordDialog = null
                }
            }
        }
        // Shows the dialog only when it is not already visible, so repeated clicks do not stack
        // it.
        if (lyricsWordDialog != null && !lyricsWordDialog!!.isShowing) lyricsWordDialog?.show()
    }

    //初始化访问权限，初始化录音文件夹，开始录音并更新dialog的ui
    private fun voicePermission(contents: String) {
        // Both storage management and audio recording must be granted before recording starts.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant does nothing, so recording only starts with full permission.
                    if (all) {
                        initFiles()
                        startYunZhisheng(contents)
                        if (lyricsWordDialog != null) {
                            lyricsWordDialog!!.startRecordUpdateUI()
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // When the user has blocked the request for good, the system permission
                    // settings open instead.
                    if (never) {
                        XXPermissions.startPermissionActivity(mActivity, permissions)
                    }
                }
            })
    }

    private fun startYunZhisheng(contents: String) {
        // A second start while a session is live is ignored, and empty text is rejected with a
        // toast before any SDK call.
        if (oralEvalSdk == null) {
            if (TextUtils.isEmpty(contents)) {
                MToast.shortShow("文本不能为空")
                return
            }
            val startConfig = OralEvalSDKFactory.StartConfig(contents)
            getCfg(startConfig)
            oralEvalSdk =
                OralEvalSDKFactory.start(mActivity, startConfig, this@PracticeFragment)
        }
    }

    //设置云之声配置
    private fun getCfg(cfg: OralEvalSDKFactory.StartConfig) {
        // Sets online Chinese evaluation, no voice-activity detection, no retry, a score factor of
        // 1.0 and MP3 audio.
        cfg.setOralEvalMode(OralEvalEnum.OnlineCH)
        cfg.setVadEnable(false)
        cfg.setReTry(false)
        cfg.setScoreAdjuest(1.0f)
        cfg.setServiceType("E")
        cfg.setMp3Audio(true)
        cfg.setAppKey("YOUR_APP_KEY")
    }

    private fun initDate() {
        // A missing argument becomes the text "null" through toString on a null value, and that
        // text is what gets sent.
        chapterId = arguments?.getString("chapterId").toString()
        chapterNum = arguments?.getString("chapterNum").toString()
        classId = arguments?.getString("classId").toString()
        courseId = arguments?.getString("courseId").toString()
        dataType = arguments?.getString("dataType").toString()
        getDataBasedOnType()
        initFiles()
    }

    //初始化录音文件夹
    private fun initFiles() {
        // Builds a "singer" folder path under external storage and creates it, parents included,
        // when absent.
        files = File(Environment.getExternalStorageDirectory().absolutePath + "/singer/")
        if (!files!!.exists()) {
            files!!.mkdirs()
        }
    }

    //获取歌词数据
    private fun getDataBasedOnType() {
        // Posts dataType and chapterId as a JSON body with the login headers. When the fragment
        // has no activity, or no headers are returned, no request is made.
        val soundApi =
            RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val body = Gson().toJson(
            RequestBean(dataType = dataType, chapterId = chapterId)
        ).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        val fragmentActivity: FragmentActivity? = activity
        if (fragmentActivity != null) {
            val heads = LoginHelper.soundHeads(fragmentActivity)
            if (heads != null) {
                soundApi.getDataBasedOnType(body, heads)
                    .enqueue(object : Callback<TzBaseModel<LyricDate>> {
                        override fun onResponse(
                            call: Call<TzBaseModel<LyricDate>>,
                            response: Response<TzBaseModel<LyricDate>>
                        ) {
                            MLog.e("返回数据 = " + response.body())
                            val model: TzBaseModel<LyricDate>? = response.body()
                            // Only statuses "0" and "100" with at least one page are accepted;
                            // anything else leaves the pager as it was.
                            if (model != null && (model.status == "0" || model.status == "100")
                                && (model.data?.list?.size ?: 0) > 0
                            ) {
                                // Pages are appended, then the adapter is rebuilt so the pager
                                // shows them.
                                datas?.addAll(model.data!!.list)
                                initView()
                            }
                            MLog.e("解析返回数据 = $model")
                        }

                        override fun onFailure(call: Call<TzBaseModel<LyricDate>>, t: Throwable) {
                            MLog.d("失败 ")
                        }
                    })
            }
        }
    }

    private fun initView() {
        // Builds a new adapter each call rather than refreshing the old one.
        adapter = ContentFragmentAdapter(childFragmentManager, datas)
        binding.viewPager.adapter = adapter
        // Using the page count as the offscreen limit keeps every lyric page alive; with five
        // pages the limit is 5.
        binding.viewPager.offscreenPageLimit = datas?.size ?: 0
        binding.viewPager.pageMargin = 20
        binding.viewPager.setPageTransformer(true, MyTransformation())
    }

    override fun onDestroy() {
        // Cancels any running session and hides the loading view so neither outlives the fragment.
        EventBus.getDefault().unregister(this)
        mMap.clear()
        oralEvalSdk?.cancel()
        onHideLoading()
        super.onDestroy()
    }

    override fun onStart(sdk: IOralEvalSDK?, i: Int) {
        MLog.e("onStart(), audioId= $i")
    }

    /**
     * Work is posted to the UI thread; clearing the session there lets the next recording start
     * anew, and the loading view is hidden.
     */
    override fun onError(sdk: IOralEvalSDK?, error: SDKError?, error1: IOralEvalSDK.OfflineSDKError?) {
        sdk?.log
        mActivity?.runOnUiThread {
            if (oralEvalSdk != null) {
                oralEvalSdk = null
            }
            MLog.e("Error: $error  offline error:  $error1")
            onHideLoading()
        }
    }

    /**
     * Runs on every session end, and only a submitted, non-empty result goes on to the result
     * screen.
     */
    override fun onStop(sdk: IOralEvalSDK?, result: String?, isOffline: Boolean, url: String?, endReason: IOralEvalSDK.EndReason?) {
        MLog.e("onStop(), offline= $isOffline  stoptype:  $endReason")
        MLog.e("onStop(), result = $result  ")
        MLog.e("onStop(), url = $url  ")
        MLog.e("onStop(), isSubmit = $isSubmit  ")
        mActivity?.runOnUiThread {
            // The JSON result is parsed into ResultBean and passed with the audio url and position
            // data.
            if (isSubmit && !TextUtils.isEmpty(result)) {
                MLog.e("dataId = " + TimeUtil.getDataId(url.toString()))
                val resultBean = GsonUtils.fromJson(
                    result,
                    ResultBean::class.java
                )
                MLog.e("resultBean $resultBean")
                ARouter.getInstance().build("/home/BiteResultActivity")
                    .withSerializable("resultBean", resultBean)
                    .withString("url", url)
                    .withInt("currentPagePosition", currentPagePosition) //当前页面位置
                    .withInt("totalPage", datas!!.size - 1) //歌词最后一页的下标
                    .withInt("currentWordPosition", currentWordPosition) //当前字位置
                    .withInt(
                        "totalWordSize",
                        datas?.get(currentPagePosition)?.singleWordBean!!.size - 1
                    ) //当前页最后一个字的下标
                    .withString("chapterId", chapterId)
                    .withString("chapterNum", chapterNum)
                    .withString("classId", classId)
                    .withString("courseId", courseId)
                    .navigation()
                onHideLoading()
                isSubmit = false
            } else {
                onHideLoading()
            }
            // Cleared on every stop, submitted or not, so startYunZhisheng can open a new session.
            if (oralEvalSdk != null) {
                oralEvalSdk = null
            }
        }
    }

    override fun onVolume(sdk: IOralEvalSDK?, i: Int) {
        mActivity?.runOnUiThread {
            MLog.e("onVolume(), volume = $i  ")
        }
    }

    override fun onAsyncResult(sdk: IOralEvalSDK?, s: String?) {
        MLog.e("onAsyncResult url:$s")
    }

    /**
     * Cancellation only clears the session field; the dialog and loading view are left to their
     * own paths.
     */
    override fun onCancel() {
        if (oralEvalSdk != null) {
            oralEvalSdk = null
        }
    }

    override fun onStartOralEval() {
        MLog.e("StartOralEval", "StartOralEval")
    }

    override fun onAudioData(iOralEvalSDK: IOralEvalSDK?, bytes: ByteArray?, i: Int, i1: Int) {

    }

    /**
     * Skips showing when the host activity is missing, destroyed or finishing. It creates the
     * loading view on first use and shows it only when hidden.
     */
    private fun onShowLoading(message: String) {
        if (mActivity == null || mActivity!!.isDestroyed || mActivity!!.isFinishing) {
            return
        }
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingProgress(mActivity!!)
            }
            if (loadingDialog != null && !loadingDialog!!.isShowing) {
                loadingDialog!!.showLoading(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public and guarded by try/catch, so it can be called even when no loading view was ever
     * shown.
     */
    fun onHideLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog!!.hideLoad()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOpusData(iOralEvalSDK: IOralEvalSDK?, bytes: ByteArray?, i: Int, i1: Int) {

    }
}
