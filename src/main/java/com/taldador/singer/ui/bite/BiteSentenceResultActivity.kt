/*
 * Shows the scored result of one recorded sentence and lets the user replay their own take or a
 * model reading of it. onCreate reads the intent extras into fields, builds the character grid and
 * per-word list, sets up one shared AudioMediaManager, and then uploads a pronunciation report for
 * the low-scoring words. Both play buttons use that single player: currentLink records which
 * address is loaded, and isMyReadUrl decides whether the player callbacks reset the own-recording
 * button or the model-reading spinner. The model-reading address is fetched on first use and kept
 * in normUrl.
 */
package com.taldador.singer.ui.bite

import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.evenbus.SwitchLyricsItemEvent
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.BiteResultSentenceActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.bite.adapter.ItemLearnSentenceGridAdapter
import com.taldador.singer.ui.bite.adapter.ItemLearnWordSentenceAdapter
import com.taldador.singer.ui.bite.model.EnunciationListDTO
import com.taldador.singer.ui.bite.model.LinesBean
import com.taldador.singer.ui.bite.model.LyricContents
import com.taldador.singer.ui.bite.model.ReportData
import com.taldador.singer.ui.bite.model.ResultBean
import com.taldador.singer.ui.bite.model.WordsBean
import com.taldador.singer.ui.learnsing.lyrics.model.SingleWordBean
import com.taldador.singer.util.TimeUtil
import com.taldador.common.util.MLog
import com.zlw.main.recorderlib.AudioMediaManager
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Only the first scored line of the result is ever shown or reported, so a single sentence is
 * assumed per screen.
 */
class BiteSentenceResultActivity : BaseActivity() {

    private lateinit var binding: BiteResultSentenceActivityBinding

    private var mAudioMediaManager: AudioMediaManager? = null //音频播放管理
    /**
     * Deserialized scoring result; when absent, no score, word list or report is produced.
     */
    private var resultBean: ResultBean? = null
    private lateinit var gridAdapter: ItemLearnSentenceGridAdapter
    private lateinit var itemAdapter: ItemLearnWordSentenceAdapter
    private var lyricContents: LyricContents? = null
    private val gridData = ArrayList<SingleWordBean>()
    private val itemData = ArrayList<WordsBean>()
    /**
     * Model-reading address returned by the server; empty until the first successful fetch, after
     * which taps replay it without a new request.
     */
    private var normUrl: String? = null
    /**
     * Local address of the user's own recording, used both for playback and for the report's
     * duration and data id.
     */
    private var url: String? = null
    /**
     * Address last handed to the player; comparing it with url or normUrl tells a tap on the
     * playing track (pause only) apart from a switch to the other track.
     */
    private var currentLink: String? = null
    private var isMyReadUrl = false//是否自己读音
    private var currentWordPosition = 0 //当前点击的位置
    private var totalWordSize = 0 //全部歌词的数量
    private lateinit var chapterId: String //章节id
    private var chapterNum = ""//章节num
    private var classId = ""
    private var courseId = ""

    /**
     * initData must run first because initView, the listeners and initReportData all read the
     * fields it fills from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BiteResultSentenceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        initListener()
        initAudio()
        initReportData()
    }

    /**
     * Builds one ReportData from the first line's scores and sends it; nothing is sent when the
     * result, its first line or that line's word list is missing.
     */
    private fun initReportData() {
        resultBean?.let {
            val data = ReportData()
            val bean: LinesBean? = it.lines?.getOrNull(0)
            val list: ArrayList<WordsBean>? = bean?.words
            if (bean != null && list != null) {
                data.chapterId = chapterId
                data.chapterNum = chapterNum
                data.classId = classId
                data.courseId = courseId
                data.dataId = TimeUtil.getDataId(url)

                // MediaPlayer reports milliseconds, so the duration is sent as a millisecond
                // count, or "0" when it could not be read.
                data.duration = getAudioFileVoiceTime(url).toString()
                data.voiceUrl = url
                data.type = "1"
                data.fluency = bean.fluency
                data.integrity = bean.integrity
                data.pronunciation = bean.pronunciation
                data.totalScore = bean.score
                val reportList = ArrayList<EnunciationListDTO>()
                if (list.size > 0) {
                    for (i in list.indices) {
                        val subwords = list[i].subwords
                        if (subwords != null && subwords.size > 0) {
                            val standardScore = subwords[0].standardScore
                            // Only words whose first sub-unit scored exactly "0" are reported; all
                            // others are skipped.
                            if (standardScore == "0") {
                                val reportBean = EnunciationListDTO()
                                reportBean.text = list[i].text
                                reportBean.readType = list[i].type
                                reportBean.fluency = bean.fluency
                                reportBean.integrity = bean.integrity
                                reportBean.pronunciation = bean.pronunciation
                                reportBean.totalScore = list[i].score
                                // With two or more sub-units the first supplies the initial and
                                // the second the vowel and tone, e.g. subwords [initial, final]
                                // fill all six fields.
                                if (subwords.size > 1) {
                                    reportBean.initialSubtext = subwords[0].subtext
                                    reportBean.initialStandardScore = subwords[0].standardScore
                                    reportBean.vowelSubtext = subwords[1].vowel
                                    reportBean.vowelStandardScore = subwords[1].standardScore
                                    reportBean.toneSubtext = subwords[1].toneDigit
                                    reportBean.toneOfphone = subwords[1].toneofphone
                                } else {
                                    reportBean.initialSubtext = subwords[0].subtext
                                    reportBean.initialStandardScore = subwords[0].standardScore
                                    reportBean.vowelSubtext = ""
                                    reportBean.vowelStandardScore = ""
                                    reportBean.toneSubtext = ""
                                    reportBean.toneOfphone = ""
                                }
                                reportList.add(reportBean)
                            }
                        }
                    }
                }
                data.enunciationList = reportList
                MLog.e(" reportData = $data ")
                saveEnunciation(data)
            }
        }
    }

    /**
     * 获取音频文件时长
     */
    private fun getAudioFileVoiceTime(path: String?): Long {
        // Opens the file with a throwaway MediaPlayer just to read its length; an empty path
        // returns 0 without creating a player.
        if (!TextUtils.isEmpty(path)) {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(path)
                mediaPlayer.prepare()
                return mediaPlayer.duration.toLong()
            } catch (e: IOException) {
                // Only an IOException from loading is turned into 0; the finally block still frees
                // the player.
                return 0
            } finally {
                // stop can throw IllegalStateException when prepare did not complete, so it is
                // caught here so that reset and release still run.
                try { mediaPlayer.stop() } catch (e: IllegalStateException) { }
                mediaPlayer.reset()
                mediaPlayer.release()
            }
        } else {
            return 0
        }
    }

    /**
     * Player events are shared by both play buttons; which UI is reset depends on isMyReadUrl at
     * the time of the event.
     */
    private fun initAudio() {
        mAudioMediaManager = AudioMediaManager()
        mAudioMediaManager?.initPlayer()
        mAudioMediaManager?.setAudioPlayCallBack(object : AudioMediaManager.OnAudioPlayCallBack {
            override fun prepare() {
                // The loading spinner belongs to the model-reading button only, so own-recording
                // playback does not show it.
                if (!isMyReadUrl) {
                    showAndHidePlayAnimation(true)
                }
                MLog.e("--------prepare")
            }

            override fun prepareFinish() {
                MLog.e("--------prepareFinish")
            }

            override fun playStart() {
                MLog.e("--------playStart")
            }

            override fun playPause() {
                MLog.e("--------playPause")
            }

            override fun playStop() {
                MLog.e("--------playStop")
            }

            override fun playFinish() {
                MLog.e("--------playFinish")
                // End of playback and errors both return the active button to its idle look.
                if (isMyReadUrl) {
                    binding.ivPlayMy.setImageResource(R.drawable.ic_result_play_my_nu)
                    binding.tvPlayMy.setTextColor(resources.getColor(R.color.color_FF384270))
                } else {
                    showAndHidePlayAnimation(false)
                }
            }

            override fun playError(msg: String) {
                MLog.e("--------playError")
                if (isMyReadUrl) {
                    binding.ivPlayMy.setImageResource(R.drawable.ic_result_play_my_nu)
                    binding.tvPlayMy.setTextColor(resources.getColor(R.color.color_FF384270))
                } else {
                    showAndHidePlayAnimation(false)
                }
            }
        })
    }

    /**
     * Pauses whatever is playing and restores its button's idle look, then marks the model reading
     * as the default track for the next callbacks.
     */
    private fun pauseAudioMedia() {
        mAudioMediaManager?.let {
            if (it.isPlayState) {
                it.pause()
                if (isMyReadUrl) {
                    binding.ivPlayMy.setImageResource(R.drawable.ic_result_play_my_nu)
                    binding.tvPlayMy.setTextColor(resources.getColor(R.color.color_FF384270))
                } else {
                    showAndHidePlayAnimation(false)
                }
            }
        }
        // Cleared even when nothing was playing, so callers that switch to the own recording must
        // set it to true again afterwards.
        isMyReadUrl = false
    }

    /**
     * Reads the extras passed by the caller; for the id strings a missing extra becomes the text
     * "null" rather than a Kotlin null.
     */
    private fun initData() {
        resultBean = intent.getSerializableExtra("resultBean") as ResultBean?
        url = intent.getStringExtra("url")
        currentWordPosition = intent.getIntExtra("choosePosition", 0)
        totalWordSize = intent.getIntExtra("totalWordSize", 0)
        lyricContents = intent.getSerializableExtra("itemBean") as LyricContents
        chapterId = intent.getStringExtra("chapterId").toString()
        chapterNum = intent.getStringExtra("chapterNum").toString()
        classId = intent.getStringExtra("classId").toString()
        courseId = intent.getStringExtra("courseId").toString()
        MLog.e("resultBean = $resultBean")
        MLog.e("resultBean = $lyricContents")
        // The grid shows the lyric's single characters; with no lyric or character list it stays
        // empty.
        if (lyricContents != null) {
            lyricContents!!.singleWordBean?.let {
                gridData.clear()
                gridData.addAll(it)
            }
        }
    }

    /**
     * Retry and back both just close the screen, returning to the caller.
     */
    private fun initListener() {
        binding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }

        binding.tvAgain.setOnClickListener {
            finish()
        }
        binding.tvNext.setOnClickListener {
            // Announces the next sentence only when one exists, e.g. position 3 of 5 posts (3, 4)
            // while position 4 of 5 just closes.
            val nexPosition = currentWordPosition + 1
            if (nexPosition <= totalWordSize - 1) {
                EventBus.getDefault().post(SwitchLyricsItemEvent(currentWordPosition, nexPosition))
            }
            finish()
        }
        // A tap while the own recording plays pauses it (toggle); a tap while the model reading
        // plays pauses that and starts the own recording.
        binding.llPlayMy.setOnClickListener {
            mAudioMediaManager?.let {
                if (it.isPlayState) {
                    pauseAudioMedia()
                    if (currentLink != url) {
                        isMyReadUrl = true
                        currentLink = url
                        mAudioMediaManager?.playAudio(currentLink, false)
                        binding.ivPlayMy.setImageResource(R.drawable.ic_result_play_my)
                        binding.tvPlayMy.setTextColor(resources.getColor(R.color.color_FF435DFF))
                    }
                } else {
                    isMyReadUrl = true
                    currentLink = url
                    mAudioMediaManager?.playAudio(currentLink, false)
                    binding.ivPlayMy.setImageResource(R.drawable.ic_result_play_my)
                    binding.tvPlayMy.setTextColor(resources.getColor(R.color.color_FF435DFF))
                }
            }
        }
        // Mirrors the own-recording button: pause if the model reading is already playing,
        // otherwise switch to it, fetching the address first if it is still unknown.
        binding.llPlayNorm.setOnClickListener {
            mAudioMediaManager?.let {
                if (it.isPlayState) {
                    pauseAudioMedia()
                    // When playing, the request text is the scored line's user text; when idle it
                    // is the lyric text, so the two paths can send different strings.
                    if (TextUtils.isEmpty(normUrl)) {
                        resultBean?.lines?.getOrNull(0)?.usertext?.let { text ->
                            getDemonstrationUrl(text)
                        }
                    } else {
                        if (currentLink != normUrl) {
                            currentLink = normUrl
                            mAudioMediaManager?.playAudio(currentLink, false)
                        }
                    }
                } else {
                    // Set before the asynchronous fetch so that its prepare callback shows the
                    // spinner.
                    isMyReadUrl = false
                    if (TextUtils.isEmpty(normUrl)) {
                        getDemonstrationUrl(lyricContents?.lyric.toString())
                    } else {
                        currentLink = normUrl
                        mAudioMediaManager?.playAudio(currentLink, false)
                    }
                }
            }
        }
    }

    /**
     * Posts the report as a JSON body with the sound-service headers; the reply is only logged and
     * a failure is ignored.
     */
    private fun saveEnunciation(reportData: ReportData) {
        val retrofit = RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val json = Gson().toJson(reportData)
        val requestBody = json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        val call = retrofit.saveEnunciation(requestBody, LoginHelper.soundHeads(this))
        call.enqueue(object : Callback<TzBaseModel<Any>> {
            override fun onResponse(call: Call<TzBaseModel<Any>>, response: Response<TzBaseModel<Any>>) {
                MLog.e("返回数据 = " + response.body())
                if (response.body()?.status == "0" || response.body()?.status ?: "" == "100") {

                }
            }

            override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {
            }
        })
    }

    /**
     * Asks the sound service for a model-reading audio address for the given text and plays it
     * once received.
     */
    private fun getDemonstrationUrl(text: String) {
        val retrofit = RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val call = retrofit.getDemonstrationUrl(text, LoginHelper.soundHeads(this))
        call.enqueue(object : Callback<TzBaseModel<String>> {
            override fun onResponse(call: Call<TzBaseModel<String>>, response: Response<TzBaseModel<String>>) {
                MLog.e("返回数据 = " + response.body())
                if (response.body()?.status == "0" || response.body()?.status == "100") {
                    val url = response.body()?.data
                    // Only a non-empty address is cached and played; any other reply leaves
                    // normUrl empty so the next tap asks again.
                    if (!TextUtils.isEmpty(url)) {
                        normUrl = url
                        currentLink = normUrl
                        mAudioMediaManager?.playAudio(url, false)
                    }
                }
            }

            override fun onFailure(call: Call<TzBaseModel<String>>, t: Throwable) {
            }
        })
    }

    /**
     * Sets the white toolbar, the next button, the character grid and the per-word score list from
     * the data read in initData.
     */
    private fun initView() {
        binding.toolbarLayout.settingsTitleTv.text = "咬字吐词"
        binding.toolbarLayout.settingsTitleTv.setTextColor(resources.getColor(R.color.white))
        binding.toolbarLayout.settingsBackBtn.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        // Hides "next" on the last sentence, e.g. position 4 when totalWordSize is 5; this matches
        // the range check in the next button's listener.
        if (currentWordPosition >= totalWordSize - 1) {
            binding.tvNext.visibility = View.GONE
        } else {
            binding.tvNext.visibility = View.VISIBLE
        }
        // Uses up to six columns, as many as there are characters when fewer, and at least one,
        // since GridLayoutManager rejects a span count below 1; e.g. 4 characters give 4 columns,
        // 0 give 1.
        var columnNumber = 6
        if (gridData.size < 6) {
            columnNumber = maxOf(gridData.size, 1)
        }
        binding.rlViewSentence.layoutManager = GridLayoutManager(this, columnNumber)
        gridAdapter = ItemLearnSentenceGridAdapter(gridData)
        binding.rlViewSentence.adapter = gridAdapter

        // Shows the first line's formatted score and adds its words to the list; later lines are
        // ignored.
        resultBean?.let {
            val size = it.lines?.size ?: 0
            if (size > 0) {
                val bean = it.lines?.get(0)
                binding.tvFraction.text = bean?.formatScore()
                bean?.words?.let { list ->
                    itemData.addAll(list)
                }
            }
        }
        binding.rlViewWord.layoutManager = LinearLayoutManager(this)
        itemAdapter = ItemLearnWordSentenceAdapter(itemData)
        binding.rlViewWord.adapter = itemAdapter
    }


    /**
     * Light status-bar text over a transparent bar, with content drawn under it and a white
     * navigation bar.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    /**
     * Frees the player before the activity is torn down and drops the reference, so the listeners'
     * null-safe calls do nothing afterwards.
     */
    override fun onDestroy() {
        mAudioMediaManager?.let {
            it.onDestroy()
            mAudioMediaManager = null
        }
        super.onDestroy()
    }

    /**
     * 显示和隐藏播放动画
     */
    fun showAndHidePlayAnimation(isVisible: Boolean) {
        // True swaps the static demo icon for the rotating view while the model reading loads and
        // plays; false swaps back.
        binding.ivPlayDemo.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.rotatePlayView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
