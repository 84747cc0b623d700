/*
 * Plays a lyric-appreciation video for one chapter and lets the user like it or open related
 * pages. initData copies intent extras into fields and starts the load, whose first list entry
 * becomes listDTO and sets the title, like icon and video. A like click flips isLike at once and
 * posts it, and the reply either confirms or restores it. Lifecycle methods pause, resume and
 * destroy the player, and orientation changes move that one player view between its frame and the
 * content root.
 */
package com.taldador.singer.ui.learnsing.lyrics

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.util.MLog
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.LyricAppreciationActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.ui.learnsing.lyrics.model.LyricDate
import com.taldador.singer.ui.learnsing.lyrics.model.RequestBean
import com.tencent.polyvideoplayer.PolyVideoViewPlayer
import com.tencent.polyvideoplayer.util.NiceUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LyricAppreciationActivity : BaseActivity() {
    lateinit var lyricAppreciationActivityBinding: LyricAppreciationActivityBinding
    /**
     * First entry of the load reply. It stays null until a load succeeds, and it is what the like
     * request and both navigation targets receive.
     */
    private var listDTO: LyricDate.ListDTO?=null
    /**
     * Height of flVideo saved on the switch to landscape. A value of 0 means nothing is saved yet,
     * and exitFullScreen then uses 510dp.
     */
    private var verticalScreenHeight = 0
    private var isFullscreen = false
    /**
     * Whether the player was playing when onPause last ran; onResume resumes only in that case, so
     * it is false until the first pause.
     */
    private var isPlayBeforePausing = false
    /**
     * Nullable because it comes from listDTO?.isLikeState(); comparisons against true treat null
     * as not liked.
     */
    private var isLike:Boolean? = false
    private var chapterId = ""//小节ID
    private var chapterNum = ""//第几小节
    private var classId = ""
    private var courseId = ""//课程ID
    /**
     * Starts as "2", but initData always overwrites it from the intent.
     */
    private var dataType = "2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lyricAppreciationActivityBinding = LyricAppreciationActivityBinding.inflate(layoutInflater)
        setContentView(lyricAppreciationActivityBinding.root)
        initView()
        initData()
        initListener()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .transparentStatusBar().fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white).autoDarkModeEnable(true, 0.2f).init()
    }

    private fun initListener() {
        lyricAppreciationActivityBinding.toolbarLayout.settingsBackBtn.setOnClickListener {
            finish()
        }
        // Flips the flag before the request so saveLikeStatus sends the new value; null counts as
        // not liked and becomes true. The icon is not changed here, only when the reply or failure
        // arrives.
        lyricAppreciationActivityBinding.llLike.setOnClickListener {
            isLike = if (isLike==true){
                false
            }else{
                true
            }
            MLog.e(" initListener isLike $isLike")
            saveLikeStatus()
        }
        // listDTO may still be null here if the load has not succeeded.
        lyricAppreciationActivityBinding.tvThoughts.setOnClickListener{
            ARouter.getInstance()
                .build("/home/ThoughtsActivity")
                .withString("chapterId",chapterId)
                .withString("chapterNum",chapterNum)
                .withString("classId",classId)
                .withString("courseId",courseId)
                .withString("dataType",dataType)
                .withSerializable("data", listDTO)
                .navigation()
        }
        lyricAppreciationActivityBinding.tvRead.setOnClickListener{
            ARouter.getInstance()
                .build("/home/LyricReadActivity")
                .withString("chapterId",chapterId)
                .withString("chapterNum",chapterNum)
                .withString("classId",classId)
                .withString("courseId",courseId)
                .withString("dataType",dataType)
                .withSerializable("data", listDTO)
                .navigation()
        }
    }


    private fun initData() {
        // A missing extra becomes the text "null", because toString is called on a null String?,
        // not an empty string. These fields must be filled before getDataBasedOnType, which sends
        // chapterId and dataType.
        chapterId = intent.getStringExtra("chapterId").toString()
        chapterNum = intent.getStringExtra("chapterNum").toString()
        classId = intent.getStringExtra("classId").toString()
        courseId = intent.getStringExtra("courseId").toString()
        dataType = intent.getStringExtra("dataType").toString()
        getDataBasedOnType()
    }

    private fun initView() {
        lyricAppreciationActivityBinding.toolbarLayout.settingsTitleTv.text = "歌词鉴赏"
    }


    private fun getDataBasedOnType() {
        val apiService =
            RetrofitHelp.getInstance().apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val requestBean = RequestBean(dataType = dataType,
            chapterId = chapterId)
        val ss = Gson().toJson(requestBean)
        val requestBody: RequestBody = ss.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        // Sends a JSON body built from RequestBean with the dataType and chapterId read in
        // initData, together with the headers from LoginHelper.soundHeads.
        val call = apiService.getDataBasedOnType(requestBody , LoginHelper.soundHeads(this))
        call.enqueue(object : Callback<TzBaseModel<LyricDate>> {
            override fun onResponse(call: Call<TzBaseModel<LyricDate>>, response: Response<TzBaseModel<LyricDate>?>) {
                MLog.e("返回数据 = ${response.body()}")
                val model = response.body();
                // Accepts status "0" or "100". A null body, any other status or an empty list
                // leaves the screen unchanged and listDTO null. Only the first list entry is used.
                if (model != null && (model.status == "0" || model.status == "100") && model.data.list.size>0) {
                    listDTO = model.data.list[0]
                    lyricAppreciationActivityBinding.tvCourseTitle.text = listDTO?.contentName
                    isLike = listDTO?.isLikeState()
                    // The loaded state sets the icon, which shows liked only when isLikeState()
                    // gives true; the video then plays from the same entry.
                    lyricAppreciationActivityBinding.ivLike.setImageResource(if (isLike==true) R.drawable.ic_like_lyrics else R.drawable.ic_like_white_un)
                    lyricAppreciationActivityBinding.pvVideoView.playUrl(listDTO?.videoUrl,true)
                }
                MLog.e("解析返回数据 = $model")
            }
            override fun onFailure(call: Call<TzBaseModel<LyricDate>>, t: Throwable) {
                MLog.d("失败 ")
            }
        })
    }

    private fun saveLikeStatus() {
        val apiService =
            RetrofitHelp.getInstance()
                .apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val map: HashMap<String, String> = HashMap<String, String>()
        // If no load has succeeded, listDTO is null and the id is sent as the text "null".
        map["dataId"] = listDTO?.id.toString()
        // After the toggle in the click listener, isLike is never null here, so this sends "1" for
        // true and "0" for false.
        map["isLike"] = if (isLike==false) "0" else "1"
        // Because isLike was just flipped, its negation is the value before the click. For
        // example, false becomes true on click, previousLike is false, and a rejected save puts
        // false back; a null before the click comes back as false.
        val previousLike = isLike != true
        map["likeType"] = "2"
        map["chapterId"] = chapterId
        val requestBody: RequestBody =
            Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        val call = apiService.isLike(requestBody,
            LoginHelper.soundHeads(this))
        call.enqueue(object : Callback<TzBaseModel<Any>> {
            override fun onResponse(
                call: Call<TzBaseModel<Any>>,
                response: Response<TzBaseModel<Any>?>
            ) {
                MLog.e("返回数据 = ${response.body()}")
                val model = response.body();
                // Revert the optimistic toggle when the server did not accept it
                if (model?.status !="100") {
                    // Restores the value from before this request. Note that only "100" is
                    // accepted, unlike the load, which also accepts "0".
                    isLike = previousLike
                }
                MLog.e("isLike $isLike")
                // Redraws the icon from isLike after any reply, so it shows either the accepted
                // value or the restored one.
                lyricAppreciationActivityBinding.ivLike.setImageResource(if (isLike==false) R.drawable.ic_like_white_un else R.drawable.ic_like_lyrics)
                MLog.e("解析返回数据 = $model")
            }

            override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {
                MLog.d("失败 ")
                // A network failure restores the earlier value the same way a rejected reply does.
                isLike = previousLike
                lyricAppreciationActivityBinding.ivLike.setImageResource(if (isLike==false) R.drawable.ic_like_white_un else R.drawable.ic_like_lyrics)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (isPlayBeforePausing) {
            lyricAppreciationActivityBinding.pvVideoView.resumePlay()
        }
    }

    override fun onPause() {
        super.onPause()
        playPausing()
    }

    fun playPausing() {
        // Records the playing state before pausing, so a player that was already paused stays
        // paused after onResume.
        isPlayBeforePausing = lyricAppreciationActivityBinding.pvVideoView.isPlaying
        if (isPlayBeforePausing) {
            lyricAppreciationActivityBinding.pvVideoView.pausePlay()
        }
    }

    override fun onDestroy() {
        lyricAppreciationActivityBinding.pvVideoView.destroyPlay()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // isFullscreen changes only in onConfigurationChanged, so Back keeps asking the player to
        // return to normal screen until a portrait configuration arrives, and only then finishes
        // the activity.
        if (isFullscreen) {
            lyricAppreciationActivityBinding.pvVideoView.changeNormalScreen()

        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs only when the activity handles its own configuration changes instead of being
     * recreated. Landscape means fullscreen and any other orientation means normal; the speed
     * layout is hidden in both cases before switchScreen moves the player.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Saved only on entering landscape, while the player still sits in flVideo, and reused
            // by exitFullScreen as the frame height.
            verticalScreenHeight = lyricAppreciationActivityBinding.flVideo.height
            isFullscreen = true
            lyricAppreciationActivityBinding.pvVideoView.hideSpeedLayout()
        } else {
            isFullscreen = false
            lyricAppreciationActivityBinding.pvVideoView.hideSpeedLayout()
        }
        switchScreen()
    }

    private fun switchScreen() {
        if (isFullscreen) {
            // Bars are reset and hidden before the player is moved; the portrait branch below
            // reapplies the same settings as setStatusBar after its own reset.
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .reset()
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
            enterFullScreen()
            return
        }
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f).init()
        exitFullScreen()
    }

    private fun enterFullScreen() {
        // The content root becomes the fullscreen parent. The player is first removed from flVideo
        // and from that root, because a view that already has a parent cannot be added again.
        val decorView = NiceUtil.scanForActivity(this).findViewById<View>(android.R.id.content)
        val decor = decorView as ViewGroup
        val childCount = lyricAppreciationActivityBinding.flVideo.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                // The loop only tests whether any child is a PolyVideoViewPlayer; what it removes
                // is pvVideoView, and then it stops.
                if (lyricAppreciationActivityBinding.flVideo.getChildAt(i) is PolyVideoViewPlayer) {
                    lyricAppreciationActivityBinding.flVideo.removeView(lyricAppreciationActivityBinding.pvVideoView)
                    break
                }
            }
        }
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val decorChildCount = decor.childCount
        if (decorChildCount > 0) {
            for (i in 0 until decorChildCount) {
                if (decor.getChildAt(i) is PolyVideoViewPlayer) {
                    decor.removeView(lyricAppreciationActivityBinding.pvVideoView)
                    break
                }
            }
        }
        decor.addView(lyricAppreciationActivityBinding.pvVideoView, layoutParams)
    }

    private fun exitFullScreen() {
        // Reverse of enterFullScreen: the player leaves the content root and flVideo before it is
        // added back to flVideo.
        val decorView = NiceUtil.scanForActivity(this).findViewById<View>(android.R.id.content)
        val decor = decorView as ViewGroup
        val decorChildCount = decor.childCount
        if (decorChildCount > 0) {
            for (i in 0 until decorChildCount) {
                if (decor.getChildAt(i) is PolyVideoViewPlayer) {
                    decor.removeView(lyricAppreciationActivityBinding.pvVideoView)
                    break
                }
            }
        }
        val childCount = lyricAppreciationActivityBinding.flVideo.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                if (lyricAppreciationActivityBinding.flVideo.getChildAt(i) is PolyVideoViewPlayer) {
                    lyricAppreciationActivityBinding.flVideo.removeView(lyricAppreciationActivityBinding.pvVideoView)
                    break
                }
            }
        }
        // These are flVideo's own layout params, so setting them also resizes the frame, and the
        // same object is then given to the player. For example, with no saved height, 510dp at a
        // density of 3 gives 1530px.
        val layoutParams = lyricAppreciationActivityBinding.flVideo.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = if (verticalScreenHeight > 0) verticalScreenHeight else ConvertUtils.dp2px(
            510f
        )
        lyricAppreciationActivityBinding.flVideo.addView(
            lyricAppreciationActivityBinding.pvVideoView,
            layoutParams
        )
    }
}
