/*
 * Lists the accounts linked to the saved phone number and lets the user log in as one of them.
 * onCreate calls initData, which builds the RecyclerView around the shared list and starts
 * getAccountList, and then initListener, which wires the clicks. Tapping a row that is not the
 * current account opens a confirm dialog. Confirming runs switchAccount, which saves a new token
 * and then calls toSoundUdbLogin. On success that call stores the profile in SPUtil, posts
 * SwitchAccountEvent and unwinds to SettingsActivity. initData must run before initListener,
 * because initListener reads the lateinit itemAdapter.
 */
package com.taldador.singer.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.taldador.common.evenbus.SwitchAccountEvent
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.AccountSwitchActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.LoginApi
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.home.ui.decoration.RecyclerViewDivider
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.AccountDetailBean
import com.taldador.singer.login.model.AccountListBean
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.login.model.UserModel
import com.taldador.singer.ui.activity.adapter.AccountListAdapter
import com.taldador.singer.ui.dialog.NormalTipDialog
import com.taldador.thirdlib.mmkv.SPUtil
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 描述:切换账号
 *
 */
class AccountSwitchActivity :BaseActivity(){

    lateinit var binding: AccountSwitchActivityBinding

    lateinit var itemAdapter:AccountListAdapter
    /**
     * Backing data for itemAdapter, which is built on this same instance, so results are written
     * into it in place and followed by notifyDataSetChanged instead of replacing it.
     */
    var list = ArrayList<AccountDetailBean>()

    /**
     * Kept so repeated taps reuse one dialog. It is reset to null on dismiss, so the next tap
     * builds a fresh dialog bound to the newly tapped item.
     */
    private var normalTipDialog: NormalTipDialog? = null

    private fun initListener(){
        binding.toolbarLayout.settingsBackBtn.setOnClickListener { finish() }
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            if(position < list.size){
                val bean = list[position]
                if(!bean.isCurrentAccount){
                    //切换账号 Sound 登录
                    showNormalTipDialog(bean)
                }else{
                    MToast.shortShow("已是当前账号")
                }
            }
        }
    }

    //二次确认框
    private fun showNormalTipDialog( item:AccountDetailBean) {
        if (normalTipDialog == null) {
            // The listener captures item when the dialog is created, so confirming always switches
            // to the row that opened this dialog instance.
            normalTipDialog = NormalTipDialog(this).apply {
                setClickListenerInterface(object : NormalTipDialog.ClickListenerInterface {
                    override fun onRight() {
                        switchAccount(item)
                    }

                    override fun onLeft() {
                    }
                })
            }
            normalTipDialog?.setOnDismissListener { normalTipDialog = null }
        }
        // When the dialog is already showing, a tap on another row does nothing, and the visible
        // dialog keeps its original item.
        if (normalTipDialog?.isShowing == false) {
            normalTipDialog?.show()
            normalTipDialog?.setTitle("切换账号")
            normalTipDialog?.setTips("是否切换该账号进行登录？")
            normalTipDialog?.setLeft("取消")
            normalTipDialog?.setRight("确认")
        }
    }



    private fun initData(){
        binding.toolbarLayout.rootToolbar.setBackgroundColor(resources.getColor(R.color.white))
        binding.toolbarLayout.settingsTitleTv.text = "切换账号"
        binding.rvAccount.layoutManager =
            LinearLayoutManager(this@AccountSwitchActivity)
        // The adapter shares list, so the later clear and addAll calls show up after
        // notifyDataSetChanged.
        itemAdapter = AccountListAdapter(list)
        binding.rvAccount.addItemDecoration(
            RecyclerViewDivider(
                this@AccountSwitchActivity,
                LinearLayoutManager.HORIZONTAL,
                ConvertUtils.dp2px(16f),
                resources.getColor(R.color.transparent)
            )
        )

        binding.rvAccount.adapter = itemAdapter

        //拉取账号数据
        getAccountList()

    }

    /**
     * Sends the saved certPhone and account with udbCodeHeads. A status of "0" with a non-empty
     * userList replaces the list. Any other status, a null body, an empty userList or a network
     * failure falls back to errorData.
     */
    private fun getAccountList(){
        val api = RetrofitHelp.instance.apiService(LoginApi::class.java)
        val map = HashMap<String,String>()
        // SPUtil.get returns a value that is cast with as String, so a non-String stored under
        // this key would throw a ClassCastException.
        map["phone"] = SPUtil.get("certPhone","") as String
        map["account"] = SPUtil.get("account","") as String
        api.getAccountList(map, LoginHelper.udbCodeHeads(this)).enqueue(object : Callback<TzBaseModel<AccountListBean>> {
            override fun onResponse(call: Call<TzBaseModel<AccountListBean>>, response: Response<TzBaseModel<AccountListBean>>) {

                MLog.e("校验验证码返回 = ${response.body()}")
                val item = response.body()
                MLog.e("校验验证码返回 AccountListBean = ${item}")
                if(item?.status =="0"){
                    // The item?.status == "0" check smart-casts item to non-null, so data is read
                    // without a safe call.
                    if(item.data.userList.size > 0){
                        list.clear()
                        list.addAll(item.data.userList)
                        itemAdapter.notifyDataSetChanged()
                    }else{
                        errorData()
                    }
                }else{
                    errorData()
                }

            }

            override fun onFailure(call: Call<TzBaseModel<AccountListBean>>, t: Throwable) {
                errorData()
            }
        })
    }

    /**
     * First of two login steps. The loading indicator shown here is hidden on every exit path of
     * this call or of toSoundUdbLogin.
     */
    private fun switchAccount(item:AccountDetailBean){
        onShowLoading("切换中...")
        val api = RetrofitHelp.instance.apiService(LoginApi::class.java)
        val heads = LoginHelper.udbCodeHeads(this)
        // Adds the current token to the mutable header map returned by udbCodeHeads.
        heads["token"] = SPUtil.get("token","") as String
        val params = HashMap<String,String>()
        params["account"] = item.account
        api.switchAccount(params, heads).enqueue(object : Callback<UserModel> {
            override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                MLog.e("校验验证码返回 = ${response.body()}")
                val model = response.body()
                MLog.e("校验验证码返回 UserModel = ${model}")
                if(model?.status == "0"){
                    // The new token is saved before the second step runs. toSoundUdbLogin later
                    // overwrites it on success or sets it to "" on failure.
                    SPUtil.put("token", model.data.token)
                    toSoundUdbLogin(model)
                }else{
                    onHideLoading()
                    // When the body is null, model?.msg is null as well.
                    MToast.shortShow(model?.msg)
                }
            }

            override fun onFailure(call: Call<UserModel>, t: Throwable) {
                onHideLoading()
            }
        })
    }

    /**
     * Second step. Its success status is "100" rather than "0". Here the Sound response supplies
     * only isVip and token, while the name, account, image and phone come from item, the first
     * step's response.
     */
    fun toSoundUdbLogin(item: UserModel?){
        RetrofitHelp.instance.apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
            .onSoundUdbLogin(LoginHelper.soundHeads(this))
            .enqueue(object : Callback<UserModel> {
                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    MLog.d("Sound登录发送返回 = ${response.body()}")
                    val model = response.body()
                    onHideLoading()
                    if(model?.status == "100"){
                        SPUtil.put("isVip", model.data.isVip)
                        SPUtil.put("token", model.data.token)
                        SPUtil.put("name", item?.data?.user?.nickname)
                        SPUtil.put("account", item?.data?.user?.account)
                        SPUtil.put("userImg", item?.data?.user?.headImg)
                        SPUtil.put("phone", item?.data?.user?.mobile)
                        MToast.shortShow("切换成功")
                        EventBus.getDefault().post(SwitchAccountEvent())
                        // With true, SettingsActivity itself is finished too, along with every
                        // activity above it.
                        ActivityUtils.finishToActivity(SettingsActivity::class.java, true)
                        MLog.d("Sound登录成功")
                    }else{
                        // On a non-"100" status, the token saved by switchAccount is cleared, so
                        // no token stays stored.
                        SPUtil.put("token", "")
                        MToast.shortShow(model?.msg)
                        MLog.d("status = ${model}")
                    }
                }

                override fun onFailure(call: Call<UserModel>, t: Throwable) {
                    MLog.d("Sound登录失败 ")
                    SPUtil.put("token", "")
                    onHideLoading()
                }
            })
    }

    /**
     * Uses dark status-bar icons on a transparent bar, does not fit content to system windows and
     * sets a white navigation bar.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must be inflated and set as the content view before initData touches its
        // views.
        super.onCreate(savedInstanceState)
        binding = AccountSwitchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        initListener()
    }

    private fun initView() {

    }


    /**
     * Fallback list holding a single entry built from the locally saved udbId, account, name and
     * userImg. Each read uses "" as its default.
     */
    fun errorData(){
        list.clear()
        val bean = AccountDetailBean()
        bean.uid = SPUtil.get("udbId","") as String
        bean.account = SPUtil.get("account","") as String
        bean.nick = SPUtil.get("name","") as String
        bean.headIcon = SPUtil.get("userImg","") as String
        list.add(bean)
        itemAdapter.notifyDataSetChanged()
    }



}
