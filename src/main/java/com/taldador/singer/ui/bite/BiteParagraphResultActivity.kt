/*
 * Shows the scored result of a read-aloud paragraph and lets the user replay their own recording,
 * hear a demonstration recording, and submit the work. onCreate reads the Intent extras, then
 * fills the score views and the coloured sentence text from resultBean, then builds the audio
 * player, then posts a PartBody built from the same data to the sound API. One AudioMediaManager
 * plays both recordings; currentLink and isMyReadUrl record which one was started, and the player
 * callbacks use them to reset the right play control. A successful submit opens
 * SubmitHomeworkDialog, whose cancel action leaves toward CourseDetailActivity.
 */
package com.taldador.singer.ui.bite

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.course.CourseDetailActivity
import com.taldador.singer.databinding.BiteResultParagraphActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.dialog.SubmitHomeworkDialog
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.bite.model.EnunciationListDTO
import com.taldador.singer.ui.bite.model.PartBody
import com.taldador.singer.ui.bite.model.ResultBean
import com.taldador.singer.ui.bite.model.WordsBean
import com.taldador.singer.util.TimeUtil
import com.taldador.common.util.MLog
import com.zlw.main.recorderlib.AudioMediaManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BiteParagraphResultActivity : BaseActivity() {
    
    /**
     * Scores from the Intent; when it is null, no scores are shown, no report is posted, and the
     * pass check before submitting is skipped.
     */
    private var resultBean: ResultBean? = null
    /**
     * Location of the user's own recording; it is played, timed, and turned into the dataId for
     * both the report and the submit call.
     */
    private var url: String? = null
    /**
     * Demonstration audio link, empty until getDemonstrationUrl succeeds; after that it is reused,
     * so the request is sent at most once per successful reply.
     */
    private var normUrl: String? = null
    /**
     * Compared with url and normUrl so that a tap while audio plays either stops the current
     * recording or switches to the other one.
     */
    private var currentLink: String? = null //当前正在播放的链接

    private lateinit var binding: BiteResultParagraphActivityBinding
    
    private var mAudioMediaManager: AudioMediaManager? = null

    /**
     * Text sent to the API to request the demonstration audio; when it is empty, the demonstration
     * control does nothing.
     */
    private var paragraph: String? = ""
    /**
     * Set to true only when the own recording is started and reset to false in pauseAudioMedia, so
     * callbacks know whether to reset the replay icon or the rotating animation.
     */
    private var isMyReadUrl: Boolean = false  //是否我朗读的音频链接
    /**
     * Set in initData before initReportData reads it, which keeps the lateinit access safe.
     */
    private lateinit var chapterId: String
    private var chapterNum: String = ""
    private var classId: String = ""
    private var courseId: String = ""

    /**
     * Created lazily and set back to null on dismiss, so at most one instance exists at a time.
     */
    private var submitHomeworkDialog: SubmitHomeworkDialog? = null

    /**
     * The init order matters: initData fills the fields that the view, listeners and report read,
     * and initAudio must run before any playback tap can reach mAudioMediaManager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BiteResultParagraphActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
        initListener()
        initAudio()
        initReportData()
    }

    /**
     * Builds one PartBody from resultBean and posts it. Each line becomes a SentenceListDTO, and
     * each word that has subwords becomes an EnunciationListDTO. Runs each time onCreate runs;
     * with no resultBean nothing is sent.
     */
    private fun initReportData() {
        resultBean?.let {
            val lines = resultBean?.lines

            val partBody = PartBody().apply {
                this.chapterId = this@BiteParagraphResultActivity.chapterId
                this.chapterNum = this@BiteParagraphResultActivity.chapterNum
                this.classId = this@BiteParagraphResultActivity.classId
                this.courseId = this@BiteParagraphResultActivity.courseId

                // Uses the same dataId derivation as the submit button, so the report and the
                // later submit refer to the same recording.
                dataId = TimeUtil.getDataId(this@BiteParagraphResultActivity.url)
                // Sent as the helper's raw value turned into a string, unlike initView, which
                // divides it by 1000 before display.
                this.duration = TimeUtil.getAudioFileVoiceTime(this@BiteParagraphResultActivity.url).toString()
                this.voiceUrl = this@BiteParagraphResultActivity.url
                this.fluency = resultBean?.fluency
                this.integrity = resultBean?.integrity
                this.pronunciation = resultBean?.pronunciation
                this.totalScore = resultBean?.score

                val sentenceArr = ArrayList<PartBody.SentenceListDTO>()
                // sentenceList is assigned only when there is at least one line; an empty or null
                // list leaves it unset in the posted JSON object.
                lines?.let { linesArr ->
                    if(linesArr.size > 0) {
                        linesArr.size.let {
                            repeat(it) {
                                val bean = linesArr[it]
                                val sentenceItem = PartBody.SentenceListDTO().apply {
                                    sentenceText = bean.sample

                                    val enunciationArr = ArrayList<EnunciationListDTO>()
                                    bean.words.size.let { len ->
                                        repeat(len) {
                                            val words = bean.words[it]
                                            val subwords = words.subwords
                                            // Words with null or empty subwords are left out of
                                            // enunciationList, so its size can be smaller than the
                                            // word count.
                                            if(!subwords.isNullOrEmpty() && subwords.size > 0) {
                                                val enunciationItem = EnunciationListDTO().apply {
                                                    text = words.text
                                                    readType = words.type
                                                    // The fluency, integrity and pronunciation values
                                                    // come from the sentence, while totalScore comes
                                                    // from the word itself.
                                                    this.fluency = bean.fluency
                                                    this.integrity = bean.integrity
                                                    this.pronunciation = bean.pronunciation
                                                    this.totalScore = words.score

                                                    // With two or more subwords, index 0 supplies the
                                                    // initial part and index 1 supplies the vowel, its
                                                    // score and both tone fields. For example, subwords
                                                    // [a, b] give initialSubtext=a.subtext,
                                                    // vowelSubtext=b.vowel and toneSubtext=b.toneDigit;
                                                    // any subwords after index 1 are ignored.
                                                    if(subwords.size > 1) {
                                                        this.initialSubtext = subwords[0].subtext
                                                        this.initialStandardScore = subwords[0].standardScore

                                                        vowelSubtext = subwords[1].vowel
                                                        vowelStandardScore = subwords[1].standardScore
                                                        toneSubtext = subwords[1].toneDigit
                                                        toneOfphone = subwords[1].toneofphone
                                                    } else {
                                                        this.initialSubtext = subwords[0].subtext
                                                        this.initialStandardScore = subwords[0].standardScore

                                                        // A one-subword entry gets empty strings rather than
                                                        // nulls for the vowel and tone fields.
                                                        this.vowelSubtext = ""
                                                        this.vowelStandardScore = ""
                                                        this.toneSubtext = ""
                                                        this.toneOfphone = ""
                                                    }
                                                }
                                                enunciationArr.add(enunciationItem)
                                            }
                                        }
                                    }
                                    this.enunciationList = enunciationArr
                                }
                                sentenceArr.add(sentenceItem)
                            }
                        }
                        sentenceList = sentenceArr

                        MLog.e("partBody = $this")
                        MLog.e("partBody JSON = ${Gson().toJson(this)}")
                    }
                }
            }
            // Called even when no sentences were added; the reply is only logged.
            saveEnunciationParagraph(partBody)
        }
    }

    /**
     * Registers one callback for both recordings. prepare starts the rotating animation only for
     * the demonstration, and finish or error restores the replay icon or stops the animation,
     * depending on isMyReadUrl.
     */
    private fun initAudio() {
        mAudioMediaManager = AudioMediaManager().apply { initPlayer() }
        mAudioMediaManager?.let {
            it.setAudioPlayCallBack(object : AudioMediaManager.OnAudioPlayCallBack {
                override fun prepare() {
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

                override fun playFinish() {
                    MLog.e("--------playFinish")
                    if (isMyReadUrl)
                        binding.ivReplayPart.setImageResource(R.drawable.ic_replay_part_player)
                    else
                        showAndHidePlayAnimation(false)
                }

                override fun playError(msg: String) {
                    MLog.e("--------playError")
                    if (isMyReadUrl)
                        binding.ivReplayPart.setImageResource(R.drawable.ic_replay_part_player)
                    else
                        showAndHidePlayAnimation(false)
                }
            })
        }
    }

    /**
     * Pauses only if something is playing, resets the control of whichever recording was playing,
     * then always clears isMyReadUrl. Because of this, callers that start the own recording must
     * set the flag again afterwards.
     */
    private fun pauseAudioMedia() {
        mAudioMediaManager?.let {
            if (it.isPlayState) {
                mAudioMediaManager?.pause()

                if (isMyReadUrl)
                    binding.ivReplayPart.setImageResource(R.drawable.ic_replay_part_player)
                else
                    showAndHidePlayAnimation(false)
            }
        }
        isMyReadUrl = false
    }

    /**
     * Extras are read by key: "resultBean" as a Serializable, plus "url", "part", and the chapter,
     * class and course ids.
     */
    private fun initData() {
        resultBean = intent.getSerializableExtra("resultBean") as ResultBean?
        url = intent.getStringExtra("url")
        paragraph = intent.getStringExtra("part")
        // Calling toString on a missing extra gives the text "null", so these ids are never Kotlin
        // null.
        chapterId = intent.getStringExtra("chapterId").toString()
        chapterNum = intent.getStringExtra("chapterNum").toString()
        classId = intent.getStringExtra("classId").toString()
        courseId = intent.getStringExtra("courseId").toString()

        MLog.e("resultBean = $resultBean")
    }

    private fun initListener() {
        binding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }

        binding.tvAgain.setOnClickListener {
            finish()
        }

        // Does nothing without a recording url. A resultBean that is present but not passed blocks
        // submission with a toast; a null resultBean does not block it.
        binding.tvNext.setOnClickListener {
            if (!TextUtils.isEmpty(url)) {
                resultBean?.let {
                    if (!it.isPass) {
                        MToast.shortShow("分数不及格，作业不能提交哟~")
                        return@setOnClickListener
                    }
                }

                submitWor(TimeUtil.getDataId(url))
            }
        }

        // Works as a toggle. Tapping while the own recording plays only stops it, because
        // currentLink already equals url. Tapping while the demonstration plays stops it and
        // starts the own recording. Tapping while idle starts the own recording.
        binding.ivReplayPart.setOnClickListener {
            mAudioMediaManager?.let {
                //播放中
                if (it.isPlayState) {
                    //暂停播放
                    pauseAudioMedia()

                    //新url
                    if (currentLink != url) {
                        // Set after pauseAudioMedia cleared the flag, so the callbacks treat this
                        // playback as the own recording.
                        isMyReadUrl = true //说明是我读的音频链接
                        currentLink = url
                        mAudioMediaManager?.playAudio(currentLink, false) //播放我读的音频链接

                        binding.ivReplayPart.setImageResource(R.drawable.ic_replay_part) //图标为停止图标
                    }
                } else {
                    isMyReadUrl = true //说明是我读的音频链接
                    currentLink = url
                    mAudioMediaManager?.playAudio(currentLink, false) //播放我读的音频链接

                    binding.ivReplayPart.setImageResource(R.drawable.ic_replay_part) //图标为停止图标
                }
            }
        }

        // The demonstration toggle. While playing, it pauses and then either requests the missing
        // link or switches to the demonstration if something else was playing. When idle, it
        // requests or plays the demonstration.
        binding.llLyricsPlay.setOnClickListener {
            mAudioMediaManager?.let {
                //播放中
                if (it.isPlayState) {
                    //暂停
                    pauseAudioMedia()

                    // With no cached link, the request callback starts playback itself once the
                    // link arrives.
                    if (TextUtils.isEmpty(normUrl)) {
                        if (!TextUtils.isEmpty(paragraph)) { //请求标准音
                            getDemonstrationUrl(paragraph.toString())
                        }
                    } else {
                        // When the demonstration itself was playing, currentLink already equals
                        // normUrl, so the tap just stops it.
                        if (currentLink != normUrl) {
                            currentLink = normUrl
                            mAudioMediaManager?.playAudio(currentLink, false) //播放标准音
                        }
                    }
                } else {
                    isMyReadUrl = false
                    if (TextUtils.isEmpty(normUrl)) {
                        if (!TextUtils.isEmpty(paragraph)) { //请求标准音
                            getDemonstrationUrl(paragraph.toString())
                        }
                    } else {
                        currentLink = normUrl
                        mAudioMediaManager?.playAudio(currentLink, false) //播放标准音
                    }
                }
            }
        }
    }

    /**
     * 提交作业
     */
    private fun submitWor(dataId: String) {
        // The dataId comes from url through TimeUtil, the same value that was sent in the
        // paragraph report.
        RetrofitHelp.getInstance()
            .apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
            .submitWor(dataId, LoginHelper.soundHeads(this))
            .enqueue(object : Callback<TzBaseModel<Any>> {
                override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {
                    MToast.shortShow(t.message)
                }

                override fun onResponse(
                    call: Call<TzBaseModel<Any>>,
                    response: Response<TzBaseModel<Any>>
                ) {
                    MLog.e("返回数据 = ${response.body()}")

                    // Status "0" and "100" are both treated as success and open the dialog; any
                    // other status shows the server's msg.
                    if (response.body()?.status == "0" || response.body()?.status == "100") {
                        showSubmitHomeworkDialog()
                    } else {
                        MToast.shortShow(response.body()?.msg)
                    }
                }
            });
    }

    /**
     * 上报段落发音测评结果
     */
    private fun saveEnunciationParagraph(partBody: PartBody) {
        // Posts the PartBody as a JSON body with the sound headers; the outcome never reaches the
        // user.
        RetrofitHelp.getInstance()
            .apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
            .saveEnunciationParagraph(Gson().toJson(partBody).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()), LoginHelper.soundHeads(this))
            .enqueue(object : Callback<TzBaseModel<Any>> {
                override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {}

                override fun onResponse(
                    call: Call<TzBaseModel<Any>>,
                    response: Response<TzBaseModel<Any>>
                ) {
                    MLog.e("返回数据 = ${response.body()}")

                    if (response.body()?.status == "0") {

                    } else if (response.body()?.status == "100") {

                    } else {

                    }
                }
            });
    }

    /**
     * 获取标准音示范链接并播放
     */
    private fun getDemonstrationUrl(content: String) {
        // On success, stores the link in normUrl and plays it at once. With isMyReadUrl false at
        // this point, the prepare callback shows the rotating animation.
        RetrofitHelp.getInstance()
            .apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
            .getDemonstrationUrl(content, LoginHelper.soundHeads(this))
            .enqueue(object : Callback<TzBaseModel<String>> {
                override fun onFailure(call: Call<TzBaseModel<String>>, t: Throwable) {
                    MToast.shortShow(t.message)
                }

                override fun onResponse(
                    call: Call<TzBaseModel<String>>,
                    response: Response<TzBaseModel<String>>
                ) {
                    MLog.e("返回数据 = ${response.body()}")

                    // Accepts the same two success statuses as submitWor; an empty data value is
                    // ignored, so normUrl stays empty and the next tap asks again.
                    if (response.body()?.status == "0" || response.body()?.status == "100") {
                        val data = response.body()?.data
                        if (!TextUtils.isEmpty(data)) {
                            normUrl = data

                            currentLink = normUrl
                            mAudioMediaManager?.playAudio(data, false) //播放标准音
                        }
                    }
                }
            });
    }

    /**
     * Builds the dialog only when none exists, then shows it unless it is already showing, so
     * repeated successful submits do not stack dialogs.
     */
    private fun showSubmitHomeworkDialog() {
        if (submitHomeworkDialog == null) {
            submitHomeworkDialog = SubmitHomeworkDialog(this, "作业已提交")
            submitHomeworkDialog?.setClickListenerInterface(object :
                SubmitHomeworkDialog.ClickListenerInterface {
                override fun doCancel() {
                    // Uses ActivityUtils.finishToActivity with the include-self flag set to true
                    // to close activities back toward CourseDetailActivity.
                    ActivityUtils.finishToActivity(CourseDetailActivity::class.java, true)
                }

                override fun doConfirm() {

                }
            })
            // Clearing the field on dismiss makes the next call build a fresh dialog with its
            // listener.
            submitHomeworkDialog?.setOnDismissListener {
                if (submitHomeworkDialog != null) {
                    submitHomeworkDialog = null
                }
            }
        }

        if (submitHomeworkDialog != null && !submitHomeworkDialog!!.isShowing) {
            submitHomeworkDialog!!.show()
        }
    }

    /**
     * Fills the toolbar, the duration and the four score texts, sets the pass icon and the submit
     * button colour, then writes every line into tvWords with per-character colour spans.
     */
    private fun initView() {
        binding.toolbarLayout.settingsTitleTv.setText("咬字吐词")
        binding.toolbarLayout.settingsTitleTv.setTextColor(resources.getColor(R.color.white))
        binding.toolbarLayout.settingsBackBtn.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))

        if (!TextUtils.isEmpty(url))
            // The helper's value is divided by 1000 before formatting; for example, 65000 becomes
            // 65 before it reaches timeFormat.
            binding.tvDuration.setText(TimeUtil.timeFormat(TimeUtil.getAudioFileVoiceTime(this.url) / 1000))

        resultBean?.let {
            val lines = resultBean?.lines
            binding.tvScore.text = resultBean?.formatScore()
            binding.tvAccurate.text = resultBean?.formatPronunciation()
            binding.tvFluent.text = resultBean?.formatFluency()
            binding.tvIntact.text = resultBean?.formatIntegrity()

            // Only the colour of tvNext changes here; the click handler still enforces the pass
            // check on its own.
            if (resultBean?.isPass == true) {
                binding.ivPass.setImageResource(R.drawable.ic_pass_score)
                binding.tvNext.setTextColor(resources.getColor(R.color.color_FFE56760))
            } else {
                binding.ivPass.setImageResource(R.drawable.ic_unqualified)
                binding.tvNext.setTextColor(resources.getColor(R.color.color_33E56760))
            }

            lines?.let { linesArr ->
                if(linesArr.size > 0) {
                    linesArr.size.let {
                        repeat(it) {
                            val bean = lines[it]
                            // Spans are set on a copy of the sample text, so each word's text must
                            // line up with the sample's characters for the colours to land on the
                            // right place.
                            val style = SpannableString(bean.sample)
                            val words = bean.words

                            // 逐字累加，最后一个字符即当前字在句中的位置
                            val stringBuild = StringBuilder()
                            words.size.let { wordsSize ->
                                repeat(wordsSize) {
                                    val wordsBean = words[it]

                                    stringBuild.append(wordsBean.text)
                                    val lastString = stringBuild.toString()
                                    // Colours only the last character of the running prefix. For
                                    // words "a" then "bc", the spans cover [0,1) and then [2,3),
                                    // so a word longer than one character colours only its final
                                    // character.
                                    setSelectTextColor(style, wordsBean, lastString)
                                }
                            }
                            // Lines are joined with a comma and no trailing one; three lines
                            // produce sample1,sample2,sample3.
                            binding.tvWords.append(style)
                            if (it != lines.size - 1) {
                                binding.tvWords.append(",")
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Chooses one colour span for the character at lastString.length - 1. Type "1" and type "3"
     * each get a fixed colour. Any other type gets a third colour only when a subword flags it:
     * subwords[0].standardScore, subwords[1].standardScore or subwords[1].toneofphone equal to "1"
     * for two or more subwords, or subwords[0].standardScore alone for one. Otherwise the
     * character is left unstyled.
     */
    private fun setSelectTextColor(style: SpannableString, wordsBean: WordsBean, lastString: String) {
        if (wordsBean.type == "1") {
            style.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_FF2E3762)),
                lastString.length - 1,
                lastString.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else if (wordsBean.type == "3") {
            style.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_FFEB4B35)),
                lastString.length - 1,
                lastString.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            val subwords = wordsBean.subwords
            if (!subwords.isNullOrEmpty() && subwords.size > 0) {
                if(subwords.size > 1) {
                    // For two or more subwords, any one of the three flags is enough to add the
                    // colour.
                    if (subwords[0].standardScore == "1" || subwords[1].standardScore == "1" || subwords[1].toneofphone == "1")
                        style.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.color_FFFFA01E)),
                            lastString.length - 1,
                            lastString.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                } else if(subwords[0].standardScore == "1")
                    style.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_FFFFA01E)),
                        lastString.length - 1,
                        lastString.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
            }
        }
    }

    /**
     * Makes the status bar transparent with light icons, lets content draw behind it, and sets a
     * white navigation bar.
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
     * Releases the player and clears the field so no callback uses it later, dismisses any open
     * dialog, and resets the animation views before the base class tears down.
     */
    override fun onDestroy() {
        mAudioMediaManager?.let {
            it.onDestroy()
            mAudioMediaManager = null
        }

        if (submitHomeworkDialog != null && submitHomeworkDialog != null) {
            submitHomeworkDialog?.let { it.dismiss() }
        }

        showAndHidePlayAnimation(false)

        super.onDestroy()
    }

    /**
     * Keeps exactly one of the two views visible: true shows the rotating view and hides the
     * static demo icon, and false does the reverse.
     */
    fun showAndHidePlayAnimation(isVisible: Boolean) {
        binding.ivPlayDemo.visibility = if(isVisible) View.GONE else View.VISIBLE
        binding.rotatePlayView.visibility = if(isVisible) View.VISIBLE else View.GONE
    }
}
