/*
 * Shows the score for one recorded pronunciation attempt, plays the user's recording or a sample
 * recording, and uploads a score report. onCreate reads the Intent extras into fields, fills the
 * views from the first line and first word of the result, wires the buttons, creates one
 * AudioMediaManager, and then posts the report. Both play buttons share that one player. The
 * fields currentLink and isMyReadUrl record which recording is loaded, and the player callbacks
 * use them to decide which button's state to restore. The "next" button hands the page and word
 * positions back through EventBus and closes the screen.
 */
package com.taldador.singer.ui.bite

import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.evenbus.SwitchPageItemEvent
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.BiteResultActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.bite.model.EnunciationListDTO
import com.taldador.singer.ui.bite.model.ReportData
import com.taldador.singer.ui.bite.model.ResultBean
import com.taldador.singer.util.TimeUtil
import com.taldador.common.util.MLog
import com.zlw.main.recorderlib.AudioMediaManager
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The view binding is set in onCreate before any other method uses it, so each later access to
 * binding assumes onCreate has already run.
 */
class BiteResultActivity : BaseActivity() {

    private lateinit var binding: BiteResultActivityBinding

    private var mAudioMediaManager: AudioMediaManager? = null

    /**
     * Scoring result passed in through the Intent. It may be null, and each reader checks for that
     * before use.
     */
    private var resultBean: ResultBean? = null

    /**
     * Page and word positions of the item being scored, taken from Intent extras that default to
     * 0. The next button compares the word position with totalWordSize.
     */
    private var currentPagePosition: Int = 0

    private var currentWordPosition: Int = 0

    private var totalWordSize = 0

    private var chapterNum: String = ""

    private var classId: String = ""

    private var courseId: String = ""

    /**
     * lateinit, so initData must assign it before initReportData reads it, or the read throws.
     */
    private lateinit var chapterId: String

    /**
     * Path or URL of the user's own recording. It is both played by llPlayMy and measured for the
     * report.
     */
    private var url: String? = null

    //当前播放的URL地址
    private var currentLink: String? = null

    /**
     * True while the loaded audio is the user's recording. The player callbacks read it to choose
     * between restoring the "my" button or hiding the sample-play spinner.
     */
    private var isMyReadUrl: Boolean = false

    /**
     * Cached sample-recording URL. While it is empty, a tap on llPlayNorm fetches it from the
     * server first.
     */
    private var normUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BiteResultActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run first: initView needs the positions, and initReportData needs
        // chapterId and the other ids.
        initData()
        initView()
        initListener()
        initAudio()
        initReportData()
    }

    /**
     * Builds one ReportData from the first line and that line's first word, then uploads it.
     * Nothing is sent if resultBean, its first line, or that line's first word is missing.
     */
    private fun initReportData() {
        val reportData: ReportData
        if(resultBean != null){
            reportData = ReportData()
            val linesBean = resultBean?.lines?.getOrNull(0)
            val wordsBean = linesBean?.words?.getOrNull(0)
            if(wordsBean != null && linesBean != null ){
                reportData.chapterId = chapterId
                reportData.chapterNum = chapterNum
                reportData.classId = classId
                reportData.courseId = courseId
                // The duration comes from opening the audio file itself, so the report stores the
                // length in milliseconds as text, or "0" when the file cannot be read.
                reportData.dataId = TimeUtil.getDataId(url)
                reportData.duration = getAudioFileVoiceTime(url).toString()
                reportData.voiceUrl = url
                reportData.type = "0"
                reportData.fluency = linesBean.fluency
                reportData.integrity = linesBean.integrity
                reportData.pronunciation = linesBean.pronunciation
                reportData.totalScore = linesBean.score

                val enunciationList = ArrayList<EnunciationListDTO>()
                val enunciationListDTO = EnunciationListDTO()
                val arrayList = wordsBean.subwords
                enunciationListDTO.text = linesBean.sample
                enunciationListDTO.readType = wordsBean.type
                enunciationListDTO.fluency = linesBean.fluency
                enunciationListDTO.integrity = linesBean.integrity
                enunciationListDTO.pronunciation = linesBean.pronunciation
                enunciationListDTO.totalScore = wordsBean.score
                // The first subword supplies the initial and the second supplies the vowel and
                // tone. For example, with two subwords the initial fields take [0].subtext and
                // [0].standardScore, and the tone fields take [1].toneDigit and [1].toneofphone.
                // With one subword the vowel and tone fields are blank. With none, those fields
                // are not set at all.
                if (arrayList != null && arrayList.size > 0) {
                    if (arrayList.size > 1) {
                        enunciationListDTO.initialSubtext = arrayList[0].subtext
                        enunciationListDTO.initialStandardScore = arrayList[0].standardScore
                        enunciationListDTO.vowelSubtext = arrayList[1].vowel
                        enunciationListDTO.vowelStandardScore = arrayList[1].standardScore
                        enunciationListDTO.toneSubtext = arrayList[1].toneDigit
                        enunciationListDTO.toneOfphone = arrayList[1].toneofphone
                    } else {
                        enunciationListDTO.initialSubtext = arrayList[0].subtext
                        enunciationListDTO.initialStandardScore = arrayList[0].standardScore
                        enunciationListDTO.vowelSubtext = ""
                        enunciationListDTO.vowelStandardScore = ""
                        enunciationListDTO.toneSubtext = ""
                        enunciationListDTO.toneOfphone = ""
                    }
                }
                enunciationList.add(enunciationListDTO)
                reportData.enunciationList = enunciationList
                MLog.e(" reportData = $reportData ")
                saveEnunciation(reportData)
            }
        }

    }


    /**
     * Gets the length by preparing a throwaway MediaPlayer and reading its duration, which Android
     * reports in milliseconds. An empty path or an IOException gives 0. The finally block releases
     * the player on every path, including exceptions that are not caught here.
     */
    private fun getAudioFileVoiceTime(audioFilePath: String?): Long {
        if (!TextUtils.isEmpty(audioFilePath)) {
            var mediaPlayer: MediaPlayer? = null
            try {
                mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(audioFilePath)
                mediaPlayer.prepare()
                return mediaPlayer.duration.toLong()
            } catch (e: IOException) {
                return 0
            } finally {
                if (mediaPlayer != null) {
                    // stop() throws IllegalStateException in some player states, so its failure is
                    // swallowed, which lets reset and release still run.
                    try { mediaPlayer.stop() } catch (e: IllegalStateException) { }
                    mediaPlayer.reset()
                    mediaPlayer.release()
                }
            }
        } else {
            return 0
        }
    }

    /**
     * A single player serves both buttons. Callbacks tell the two sources apart only through
     * isMyReadUrl, so that flag must be set before playAudio is called.
     */
    private fun initAudio() {
        mAudioMediaManager = AudioMediaManager()
        mAudioMediaManager?.let {
            it.initPlayer()
            it.setAudioPlayCallBack(object : AudioMediaManager.OnAudioPlayCallBack {
                override fun prepare() {
                    // The spinning indicator is shown only for the sample recording. The user's
                    // recording instead changes the llPlayMy icon and text colour.
                    if (!isMyReadUrl)
                        showAndHidePlayAnimation(true)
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

                // Finishing and failing both restore the idle state of whichever source was
                // loaded, so a failed load does not leave the spinner or the active icon visible.
                override fun playFinish() {
                    MLog.e("--------playFinish")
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
    }

    /**
     * Restores the UI of the source that was playing before isMyReadUrl is cleared, because the
     * flag is read first to pick that UI. The flag is cleared even when nothing was playing, so
     * callers that want the user's recording must set it again afterwards.
     */
    private fun pauseAudioMedia() {
        if (mAudioMediaManager != null && mAudioMediaManager?.isPlayState() == true) {
            //如果当前正在播放
            mAudioMediaManager?.pause()
            if (isMyReadUrl) {
                binding.ivPlayMy.setImageResource(R.drawable.ic_result_play_my_nu)
                binding.tvPlayMy.setTextColor(resources.getColor(R.color.color_FF384270))
            } else {
                showAndHidePlayAnimation(false)
            }
        }
        isMyReadUrl = false
    }

    private fun initData() {
        // Extras missing from the Intent fall back to 0 for positions. For the ids, getStringExtra
        // returns null, and Kotlin's toString on null gives the text "null".
        resultBean = intent.getSerializableExtra("resultBean") as ResultBean?
        url = intent.getStringExtra("url")
        currentPagePosition = intent.getIntExtra("currentPagePosition", 0)
        currentWordPosition = intent.getIntExtra("currentWordPosition", 0)
        totalWordSize = intent.getIntExtra("totalWordSize", 0)
        chapterId = intent.getStringExtra("chapterId").toString()
        chapterNum = intent.getStringExtra("chapterNum").toString()
        classId = intent.getStringExtra("classId").toString()
        courseId = intent.getStringExtra("courseId").toString()
        MLog.e("resultBean = " + resultBean)
    }

    private fun initListener() {
        binding.apply {
            toolbarLayout.settingsBackBtn.setOnClickListener {
                finish()
            }

            tvAgain.setOnClickListener {
                finish()
            }

            // Posts the move only while the next word stays within totalWordSize. For example,
            // with currentWordPosition 4 and totalWordSize 5, the next position 5 is posted.
            // Either way the screen closes.
            tvNext.setOnClickListener {
                val nextPagePosition = currentPagePosition + 1
                val nextWordPosition = currentWordPosition + 1
                if (nextWordPosition <= totalWordSize) {
                    EventBus.getDefault().post(
                        SwitchPageItemEvent(
                            currentPagePosition,
                            currentWordPosition,
                            nextPagePosition,
                            nextWordPosition
                        )
                    )
                }
                finish()
            }

            // Works as a toggle. If the user's recording is already loaded and playing, a tap only
            // pauses it. If the sample is playing, the tap pauses it and switches to the user's
            // recording. If nothing is playing, the tap starts the user's recording.
            llPlayMy.setOnClickListener {
                if (mAudioMediaManager != null) {
                    if (mAudioMediaManager?.isPlayState() == true) {
                        pauseAudioMedia()
                        // pauseAudioMedia has just set isMyReadUrl to false, so it is set back to
                        // true here before playing.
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

            // Works like llPlayMy, but the sample URL is loaded lazily. The first tap requests it
            // using the first line's usertext, and playback then starts from that response. Later
            // taps use the cached normUrl.
            llPlayNorm.setOnClickListener {
                if (mAudioMediaManager != null) {
                    if (mAudioMediaManager?.isPlayState() == true) {
                        pauseAudioMedia()
                        if (TextUtils.isEmpty(normUrl)) {
                            resultBean?.lines?.getOrNull(0)?.usertext?.let { getDemonstrationUrl(it) }
                        } else {
                            // When the sample itself was playing, the pause above is the whole
                            // action. It only switches source when the user's recording was
                            // playing.
                            if (currentLink != normUrl) {
                                currentLink = normUrl
                                mAudioMediaManager?.playAudio(currentLink, false)
                            }
                        }
                    } else {
                        isMyReadUrl = false
                        if (TextUtils.isEmpty(normUrl)) {
                            resultBean?.lines?.getOrNull(0)?.usertext?.let { getDemonstrationUrl(it) }
                        } else {
                            currentLink = normUrl
                            mAudioMediaManager?.playAudio(currentLink, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the report as a JSON body built with Gson, using headers from LoginHelper.soundHeads.
     * The response is only logged, and a failure is not acted on.
     */
    private fun saveEnunciation(reportData: ReportData) {
        val mSoundApi =
            RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val requestMsg: String = Gson().toJson(reportData)
        val requestBody = requestMsg.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        mSoundApi.saveEnunciation(requestBody, LoginHelper.soundHeads(this)).enqueue(object :
            Callback<TzBaseModel<Any>> {
            override fun onResponse(
                call: Call<TzBaseModel<Any>>,
                response: Response<TzBaseModel<Any>>
            ) {
                MLog.e("返回数据 = " + response.body())
                if (response.body()?.status == "0") {
                    //请求成功
                } else if (response.body()?.status == "100") {

                }
            }

            override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {

            }

        })
    }

    /**
     * Fetches the sample URL for the given text. Status "0" or "100" with a non-empty data value
     * both counts as success. That value is cached in normUrl, made the currentLink, and played at
     * once.
     */
    private fun getDemonstrationUrl(usetText: String) {
        val mSoundApi =
            RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        mSoundApi.getDemonstrationUrl(usetText, LoginHelper.soundHeads(this))
            .enqueue(object : Callback<TzBaseModel<String>> {
                override fun onResponse(
                    call: Call<TzBaseModel<String>>,
                    response: Response<TzBaseModel<String>>
                ) {
                    MLog.e("返回数据 = " + response.body())
                    if (response.body()?.status == "0" || response.body()?.status == "100") {
                        //请求成功
                        val url = response.body()?.data
                        if (!TextUtils.isEmpty(url)) {
                            normUrl = url
                            currentLink = normUrl
                            // isMyReadUrl was already cleared by the click handler, so the prepare
                            // callback shows the spinner for this audio.
                            mAudioMediaManager?.playAudio(url, false)
                        }
                    }
                }

                override fun onFailure(call: Call<TzBaseModel<String>>, t: Throwable) {

                }
            })
    }

    private fun initView() {
        binding.apply {
            toolbarLayout.settingsTitleTv.text = "咬字吐词"
            toolbarLayout.settingsTitleTv.setTextColor(resources.getColor(R.color.white))
            toolbarLayout.settingsBackBtn.imageTintList =
                ColorStateList.valueOf(
                    resources.getColor(R.color.white))
            // Hides "next" on the last word. With currentWordPosition 5 and totalWordSize 5 it is
            // hidden, and with 4 it is visible, which matches the limit the click handler checks.
            if (currentWordPosition >= totalWordSize) tvNext.visibility = View.GONE else tvNext.visibility =
                View.VISIBLE

            resultBean?.let {
                val linesSize = it.lines?.size ?: 0
                if (linesSize > 0) {
                    var linesBean = it.lines?.get(0)
                    tvWord.text = linesBean?.sample
                    tvFraction.text = linesBean?.formatScore()
                    // Takes the first word of the first line, assuming that if lines exist, the
                    // first line has at least one word. Each of tvMy* and the plain tv* views
                    // shows the same subword text, and only tvMy* views are coloured by score.
                    val arrayList = linesBean?.words?.get(0)?.subwords
                    if ((arrayList?.size ?: 0) > 1) {
                        tvMyInitials.text = arrayList?.get(0)?.subtext
                        arrayList?.get(0)?.standardScore?.let { setTextViewColor(tvMyInitials, it) }
                        tvMyVowel.text = arrayList?.get(1)?.vowel
                        arrayList?.get(1)?.standardScore?.let { setTextViewColor(tvMyVowel, it) }
                        tvMyTone.text = arrayList?.get(1)?.tone
                        // The tone colour comes from toneofphone, while the initial and vowel
                        // colours come from standardScore.
                        arrayList?.get(1)?.toneofphone?.let { setTextViewColor(tvMyTone, it) }

                        tvInitials.text = arrayList?.get(0)?.subtext
                        tvVowel.text = arrayList?.get(1)?.vowel
                        tvTone.text = arrayList?.get(1)?.tone
                    } else {
                        tvMyInitials.text = arrayList?.getOrNull(0)?.subtext
                        tvMyVowel.text = ""
                        tvMyTone.text = ""
                        arrayList?.getOrNull(0)?.standardScore?.let { setTextViewColor(tvMyInitials, it) }

                        tvInitials.text = arrayList?.getOrNull(0)?.subtext
                        tvVowel.text = ""
                        tvTone.text = ""
                    }
                }
            }
        }
    }

    /**
     * Maps the codes "0", "1" and "2" to three colours. Any other code leaves the view's current
     * colour unchanged.
     */
    private fun setTextViewColor(textView: TextView, type: String){
        when (type) {
            "0" -> textView.setTextColor(resources.getColor(R.color.color_FFEB4B35))
            "1" -> textView.setTextColor(resources.getColor(R.color.color_FFFFA01E))
            "2" -> textView.setTextColor(resources.getColor(R.color.color_FF435DFF))
            else -> {}
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .navigationBarColor(
                android.R.color.white
            )
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    /**
     * Releases the shared player and clears its reference, so any later click or pause finds it
     * null and does nothing.
     */
    override fun onDestroy() {
        if (mAudioMediaManager != null) {
            mAudioMediaManager?.onDestroy()
            mAudioMediaManager = null
        }

        showAndHidePlayAnimation(false)
        super.onDestroy()
    }

    /**
     * Switches between the static sample icon and the rotating indicator. For example, show=true
     * hides ivPlayDemo and shows rotatePlayView.
     */
    fun showAndHidePlayAnimation(show: Boolean) {
        binding.ivPlayDemo.visibility = if (show) View.GONE else View.VISIBLE
        binding.rotatePlayView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
