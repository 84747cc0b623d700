/*
 * Builds the profile screen: a header with name, account and round avatar, a fixed four-entry
 * menu, and buttons that open settings or call the host activity. The header is first filled from
 * values cached in SPUtil. It is then overwritten by UserBean events from the network or reread
 * from SPUtil on SwitchAccountEvent. Both subscribers run on the main thread, because they touch
 * views. Menu entries carry a route value that the item click handler maps either to the feedback
 * screen or to an in-app web page.
 */
package com.taldador.singer.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.taldador.common.evenbus.SwitchAccountEvent
import com.taldador.common.util.MToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.course.model.UserBean
import com.taldador.singer.databinding.HomeMineFragmentBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.home.adapter.MineItemAdapter
import com.taldador.singer.home.module.SimpleBean
import com.taldador.singer.home.ui.decoration.SingItemDecoration
import com.taldador.singer.home.ui.decoration.SingItemDecorationSmall
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.util.DensityUtil
import com.taldador.thirdlib.mmkv.SPUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MineFragment : Fragment() {

    lateinit var binding: HomeMineFragmentBinding

    lateinit var itemAdapter: MineItemAdapter

    lateinit var userBean: UserBean;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HomeMineFragmentBinding.inflate(inflater, container, false)

        // The adapter gets its own list from getAdapterList; the click handler later builds a
        // fresh copy with the same contents, so positions line up.
        itemAdapter = MineItemAdapter(getAdapterList())
        binding.mineRcy.adapter = itemAdapter;
        binding.mineRcy.layoutManager = LinearLayoutManager(activity)
        // 160 dpi is the medium (mdpi) density bucket
        if (DensityUtil.getDensityDpi(requireActivity()) <= 160) {
            // Lower-density screens get the small decoration with tighter spacing values; others
            // get the regular one.
            binding.mineRcy?.addItemDecoration(SingItemDecorationSmall(20, 5, 8))
        } else {
            binding.mineRcy?.addItemDecoration(SingItemDecoration(30, 10))
        }

        itemAdapter.setOnItemClickListener { adapter, view, position ->
            if(getAdapterList()[position].title=="我的作品"){
                MToast.shortShow("暂未开放")
                return@setOnItemClickListener
            }
            // The third field of each entry is a route: "4" opens feedback, any other value, such
            // as "/pages/course/index/index", is passed as web_url to the web activity.
            val addtion = getAdapterList()[position].addtion
            if (addtion == "4") {
                ARouter.getInstance().build("/home/FeedBackActivity")
                    .navigation()
            } else {
                ARouter.getInstance().build("/login/AgentWebActivity")
                    .withString("web_url", addtion)
                    .navigation()
            }
        }
        binding.mineSettingsBtn.setOnClickListener {
            ARouter.getInstance().build("/home/settingsActivity")
                .navigation()
        }
        binding.mineAccountBtn.setOnClickListener {
            // Same settings screen, but setting_ui_type 1 asks it for its account variant.
            ARouter.getInstance().build("/home/settingsActivity")
                .withInt("setting_ui_type", 1)
                .navigation()
        }
        binding.ivGet.setOnClickListener {
            (activity as BaseActivity).pullUpTheApplet()

        }




        // Reads the cached profile; the casts assume the stored values are strings, and missing
        // keys fall back to empty text.
        binding.userName.setText(SPUtil.get("name", "") as String)
        binding.userAccount.setText(SPUtil.get("account", "") as String)

        // If the cached avatar is missing or fails to load, Glide shows home_learn_sing instead,
        // cropped to a circle like a real avatar.
        Glide.with(this).load(SPUtil.get("userImg", ""))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.drawable.home_learn_sing)
            .into(binding.userImg)


        // Registered last, after the header is filled, so a UserBean delivered later overwrites
        // the cached values; unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        return binding.root;
    }



    private fun testNotification(){
        val soundApi = RetrofitHelp.getInstance()
            .apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
        val header = LoginHelper.soundHeads(requireContext());

        soundApi.test(header).enqueue(object :
            Callback<UserBean?> {
            override fun onResponse(
                call: Call<UserBean?>,
                response: Response<UserBean?>
            ) {

            }

            override fun onFailure(call: Call<UserBean?>, t: Throwable) {

            }
        })
    }

    /**
     * Builds a new list on each call, in a fixed order: courses, homework, leave, then feedback.
     */
    private fun getAdapterList(): MutableList<SimpleBean> {
        val list = ArrayList<SimpleBean>();
        list.add(
            SimpleBean(
                "我的课程",
                R.drawable.mine_course,
                "/pages/course/index/index"
            )
        );
        list.add(
            SimpleBean(
                "我的作业",
                R.drawable.mine_task,
                "/pages/homework/index/index"
            )
        );
        list.add(
            SimpleBean(
                "请假",
                R.drawable.mine_leave,
                "/pages/leave/index/index"
            )
        );
        list.add(
            SimpleBean(
                "问题反馈",
                R.drawable.ic_feed_back,
                "4"
            )
        );
        return list;
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getData(bean: UserBean) {
        // Fills the header from the network response rather than SPUtil; nothing here writes these
        // values back to the cache.
        Glide.with(this).load(bean.data.avatarUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.drawable.home_learn_sing)
            .into(binding.userImg)
        binding.userName.text = bean.data.nickName
        binding.userAccount.text = bean.data.udbAccount
        // Keeps the latest profile bean on the fragment.
        this.userBean = bean
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchAccountEvent(accountEvent: SwitchAccountEvent) {

        // After an account switch the header is reread from SPUtil, replacing any values set
        // earlier by a UserBean event.
        binding.userName.setText(SPUtil.get("name", "") as String)
        binding.userAccount.setText(SPUtil.get("account", "") as String)
        Glide.with(this).load(SPUtil.get("userImg", ""))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.drawable.home_learn_sing)
            .into(binding.userImg)
    }
}
