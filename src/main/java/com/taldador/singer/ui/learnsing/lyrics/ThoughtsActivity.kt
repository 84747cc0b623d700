/*
 * Screen where a learner writes a reflection on a song and submits it as homework. onCreate
 * inflates the binding, then initView sets the length cap and counter, initData reads the intent
 * extras and sets the title, and initListener wires the buttons. Submit rejects empty text, then
 * posts JSON built from the intent ids and the typed text. A success status shows a dialog whose
 * cancel action returns to CourseDetailActivity. Each of the three dialogs is cached in a field
 * and cleared on dismiss, so the next open builds a fresh one.
 */
package com.taldador.singer.ui.learnsing.lyrics

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.course.CourseDetailActivity
import com.taldador.singer.databinding.ThoughtsActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.dialog.SubmitHomeworkDialog
import com.taldador.singer.login.dialog.ViewCaseDialog
import com.taldador.singer.login.dialog.ViewLyricsDialog
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.learnsing.lyrics.model.LyricDate
import com.taldador.singer.ui.learnsing.lyrics.model.ReThoughtsBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThoughtsActivity : BaseActivity() {

    /**
     * Used both as the InputFilter cap in initView and as the denominator of the counter text, so
     * the two always agree.
     */
    private val etLength = 500

    private var listDTO: LyricDate.ListDTO? = null

    /**
     * These ids come from intent extras in initData and are sent in the request body built by
     * submitHomework.
     */
    private var chapterId = ""
    private var chapterNum = ""
    private var classId = ""
    private var courseId = ""
    private var dataType = "2"

    private var submitHomeworkDialog: SubmitHomeworkDialog? = null
    private var viewCaseDialog: ViewCaseDialog? = null
    private var viewLyricsDialog: ViewLyricsDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so it must be assigned before the three init calls below, which
        // all read it.
        thoughtsActivityBinding = ThoughtsActivityBinding.inflate(layoutInflater)
        setContentView(thoughtsActivityBinding.root)
        // initView runs first so the filter and the "0/500" counter are in place before the
        // listeners start updating the counter.
        initView()
        initData()
        initListener()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()  //透明状态栏
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init();
    }

    private fun initListener() {
        thoughtsActivityBinding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }

        thoughtsActivityBinding.etThoughts.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length, for example "abc" gives "3/500" and
                // cleared text gives "0/500". The filter keeps it at or below 500.
                if (TextUtils.isEmpty(s)) {
                    thoughtsActivityBinding.tvWordCount.text = "0/$etLength"
                } else {
                    val length = s?.length
                    thoughtsActivityBinding.tvWordCount.text = "$length/$etLength"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        //查看歌词
        thoughtsActivityBinding.tvLookLyrics.setOnClickListener {
            showViewLyricsDialog()
        }
        //查看案例
        thoughtsActivityBinding.tvViewCase.setOnClickListener {
            showViewCaseDialog()
        }
        //提交按钮
        thoughtsActivityBinding.tvSubmit.setOnClickListener {
            val text = thoughtsActivityBinding.etThoughts.text.toString()
            // Only a zero-length string is rejected. Text made only of spaces passes, because
            // isEmpty checks length alone.
            if (TextUtils.isEmpty(text)) {
                MToast.shortShow("亲!你还没有填写感觉内容哟~")
                return@setOnClickListener
            }

            submitHomework()

        }

    }

    /**
     * Serializes a ReThoughtsBean with Gson into a UTF-8 JSON body and sends it with the headers
     * from LoginHelper.soundHeads. enqueue returns at once, and the result arrives later in the
     * callback below.
     */
    private fun submitHomework() {
        RetrofitHelp.instance.apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
            .saveHomework(
                Gson().toJson(
                    ReThoughtsBean(
                        courseId,
                        classId,
                        chapterId,
                        chapterNum,
                        "2",
                        "2",
                        contents = thoughtsActivityBinding.etThoughts.text.toString()
                    )
                ).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()),
                LoginHelper.soundHeads(this)
            ).enqueue(object : Callback<TzBaseModel<Any>> {
                override fun onResponse(
                    call: Call<TzBaseModel<Any>>,
                    response: Response<TzBaseModel<Any>>
                ) {
                    MLog.e("返回数据 = " + response.body())
                    val model = response.body()
                    // The reply can arrive after the user has left the screen. Without this check,
                    // a dialog could be shown on an activity that no longer has a valid window.
                    if (isFinishing || isDestroyed) return
                    // Only the status "100" counts as success. Any other status, or a null body
                    // (for example on a non-2xx HTTP reply), falls through to a toast of
                    // model?.msg, which may be null.
                    if (model?.status == "100") {
                        //作业提交成功

                        showSubmitHomeworkDialog()
                    } else {
                        //作业提交失败
                        MToast.shortShow(model?.msg)
                    }
                    MLog.e("解析返回数据 = " + model)
                }

                // A network failure is logged and shown as a toast; the user can tap submit
                // again.
                override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {
                    MLog.d("失败 " + t)
                    MToast.shortShow("提交失败，请检查网络后重试")
                }
            })

    }

    private fun showSubmitHomeworkDialog() {
        // The dialog is built lazily. The dismiss listener below resets the field, so each showing
        // after a dismiss gets a new instance.
        if (null == submitHomeworkDialog) {
            submitHomeworkDialog = SubmitHomeworkDialog(this@ThoughtsActivity)
            submitHomeworkDialog?.setClickListenerInterface(object : SubmitHomeworkDialog.ClickListenerInterface {
                override fun doConfirm() {

                }

                // With true, ActivityUtils closes every activity above CourseDetailActivity and
                // CourseDetailActivity itself.
                override fun doCancel() {
                    ActivityUtils.finishToActivity(
                        CourseDetailActivity::class.java,
                        true
                    )
                }
            })
            submitHomeworkDialog?.setOnDismissListener {
                if (null != submitHomeworkDialog) {
                    submitHomeworkDialog = null
                }
            }
        }
        submitHomeworkDialog?.apply {
            // The isShowing check stops repeated taps from calling show on a dialog that is
            // already visible.
            if (!this.isShowing) {
                this.show()
            }
        }
    }

    private fun showViewCaseDialog() {
        if (null == viewCaseDialog) {
            // The case text comes from the string resource R.string.tv_case_study.
            viewCaseDialog =
                ViewCaseDialog(this@ThoughtsActivity, getString(R.string.tv_case_study))
            viewCaseDialog?.setOnDismissListener {
                if (null != viewCaseDialog) {
                    viewCaseDialog = null
                }
            }
        }
        viewCaseDialog?.apply {
            if (!this.isShowing) {
                this.show()
            }
        }
    }

    /**
     * 显示查看歌词dialog
     */
    private fun showViewLyricsDialog() {
        if (null == viewLyricsDialog) {
            // listDTO comes straight from the intent and may be null when the "data" extra is
            // missing. It is passed on as is.
            viewLyricsDialog = ViewLyricsDialog(this@ThoughtsActivity, listDTO)
            viewLyricsDialog?.setOnDismissListener {
                if (null != viewLyricsDialog) {
                    viewLyricsDialog = null
                }
            }
        }
        viewLyricsDialog?.apply {
            if (!this.isShowing) {
                this.show()
            }
        }
    }

    private fun initData() {
        // getStringExtra returns null for a missing key, and Kotlin's toString on null yields the
        // text "null", so that text is what gets stored and later sent.
        chapterId = this.intent.getStringExtra("chapterId").toString()
        chapterNum = this.intent.getStringExtra("chapterNum").toString()
        classId = this.intent.getStringExtra("classId").toString()
        courseId = this.intent.getStringExtra("courseId").toString()
        dataType = this.intent.getStringExtra("dataType").toString()
        // The nullable cast gives null for a missing extra. An extra of another type would throw
        // ClassCastException. A null contentName is formatted into the title as "null".
        listDTO = this.intent.getSerializableExtra("data") as LyricDate.ListDTO?
        thoughtsActivityBinding.tvCourseTitle.text =
            getString(R.string.tv_song_thoughts_title, listDTO?.contentName)

    }

    private fun initView() {
        // The title is set in code, not in the layout.
        thoughtsActivityBinding.toolbarLayout.settingsTitleTv.text = "发表感想"
        thoughtsActivityBinding.etThoughts.filters = arrayOf(InputFilter.LengthFilter(etLength))
        thoughtsActivityBinding.tvWordCount.text = "0/$etLength"
    }


    lateinit var thoughtsActivityBinding: ThoughtsActivityBinding
}
