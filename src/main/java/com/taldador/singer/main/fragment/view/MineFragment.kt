/*
 * Shows the profile tab: a top bar, the user's avatar and nickname, and rows for login, settings
 * and orders. initData loads the view model, sets the header from the current login state, and
 * keeps it current through the userInfoModel observer and two app events. initView wires clicks
 * that go to login, settings or an orders web page, depending on whether the user is logged in.
 */
package com.taldador.singer.main.fragment.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.music.libase.utils.clickEventFlow
import com.taldador.singer.R
import com.taldador.singer.databinding.FragmentMineBinding
import com.taldador.singer.event.Events
import com.taldador.singer.event.registerEvent
import com.taldador.singer.help.user.UserInfoHelper
import com.taldador.singer.main.fragment.viewModel.MineViewModel
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.TzDBFragment
import com.tz.tzbaselib.impl.DefaultAppBar
import kotlinx.coroutines.flow.collect

class MineFragment : TzDBFragment<MineViewModel, FragmentMineBinding>() {

    override fun bindLayoutId(): Int = R.layout.fragment_mine

    override val mainViewModel: MineViewModel by viewModels()

    /**
     * Without an attached context the bar is null, and because the value is lazy that null is kept
     * for later reads.
     */
    override val topBarView: View? by lazy {
        context?.let {
            DefaultAppBar(it)
                .createAppBar(contentView as ViewGroup)
                .let {
                    it.hideBack()
                    it.title("我的")
                    it.build()
                }
        }
    }

    override fun initData() {
        mainViewModel.initData()
        checkLogin()
        // Uses the fragment lifecycle rather than the view's, and skips the update while no
        // binding exists.
        mainViewModel.userInfoModel.observe(this) {
            getMainDataBinding()?.let { viewBinding ->
                loadImage(viewBinding.ivUser, it.userDetail.headImg, -1, -1, -1)
                viewBinding.tvUser.text = it.userDetail.nickname
            }
        }

        // After a login, the header is re-evaluated, so the placeholder is replaced by fetched
        // user info.
        registerEvent(this, Events.loginEvent) {
            checkLogin()
        }
        registerEvent(this, Events.updateUserInfoEvent) {
            // Only an update event whose code is "0" triggers a new fetch; other codes leave the
            // header unchanged.
            if (code == "0") {
                mainViewModel.getUserInfo()
            }
        }

    }

    /**
     * When logged out, the header is set locally to a default avatar and prompt text; when logged
     * in, only a fetch is started, and its result reaches the views through the userInfoModel
     * observer.
     */
    private fun checkLogin() {
        val isLogin = UserInfoHelper.isLogin()
        if(!isLogin) {
            getMainDataBinding()?.let {
                it.ivUser.setImageResource(R.mipmap.mine_user_default)
                it.tvUser.text = "点击登录"
            }
        } else {
            mainViewModel.getUserInfo()
        }
    }

    override fun initView(view: View) {
        getMainDataBinding()?.let {
            it.model = mainViewModel



            it.rlLogin.setOnClickListener {
                // Taps open login only for a logged-out user; for a logged-in user they do
                // nothing.
                if(!UserInfoHelper.isLogin()) {
                    toActivity("/login/")
                }
            }

            it.rlMineSet.setOnClickListener {
                toActivity("/mine/set")
            }
            // Collection pauses below CREATED and ends when the view's lifecycleScope is cancelled.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                it.rlMineOrder.clickEventFlow().collect{
                    // Login is checked on each click rather than once at launch, so a login made
                    // after the view was created is honoured.
                    val isLogin = UserInfoHelper.isLogin()
                    //没有登录直接跳转登录页面
                    if(!isLogin) {
                        toActivity("/login/")
                    } else {
                        BaseApp.app?.isDebug()
                        val noHost = "https://course.example/pages/myOrder/index"

                        // The web page address is handed to the /h5/web route under the "URL" key.
                        toActivity("/h5/web", mutableMapOf(
                            "URL" to noHost
                        ))
                    }
                }
            }
        }
    }

}
