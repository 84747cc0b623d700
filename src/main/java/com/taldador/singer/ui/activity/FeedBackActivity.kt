/*
 * Collects a feedback type, a description and an optional phone number, and posts them as JSON to
 * saveProblemFeedback. A TextWatcher keeps a live character count. submit checks the form and
 * sends the request with the login headers. On status "100" it thanks the user and closes the
 * page.
 */
package com.taldador.singer.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.google.gson.Gson
import com.taldador.common.util.MLog
import com.taldador.common.util.MToast
import com.taldador.singer.R
import com.taldador.singer.base.BaseActivity
import com.taldador.singer.databinding.FeedbackActivityBinding
import com.taldador.singer.help.retrofit.RetrofitConstant
import com.taldador.singer.help.retrofit.RetrofitHelp
import com.taldador.singer.help.retrofit.api.SoundApi
import com.taldador.singer.login.LoginHelper
import com.taldador.singer.login.model.TzBaseModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 问题反馈：问题类型、问题描述和联系方式，提交到 saveProblemFeedback
 */
class FeedBackActivity : BaseActivity() {

    /**
     * Denominator of the counter text; for example, 37 typed characters show "37/200".
     */
    private val etLength = 200

    private lateinit var binding: FeedbackActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarLayout.settingsTitleTv.text = "问题反馈"
        binding.toolbarLayout.settingsBackBtn.setOnClickListener { finish() }
        binding.tvWordCount.text = "0/$etLength"
        binding.etThoughts.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0 characters.
                binding.tvWordCount.text = "${s?.length ?: 0}/$etLength"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.tvSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // The radio button ids map to the type codes "1" to "3". With no button checked, the user
        // is prompted and nothing is sent.
        val type = when (binding.mainRadioGroup.checkedRadioButtonId) {
            R.id.rb_functional_defect -> "1"
            R.id.rb_product_suggestion -> "2"
            R.id.rb_other -> "3"
            else -> {
                MToast.shortShow("请选择问题类型")
                // This return leaves submit itself, not just the when expression.
                return
            }
        }
        val content = binding.etThoughts.text.toString()
        // isBlank also rejects text made only of spaces or line breaks.
        if (content.isBlank()) {
            MToast.shortShow("请填写问题描述")
            return
        }
        // The phone number is sent as typed, so it is an empty string when the field is left
        // blank.
        val body = hashMapOf("type" to type, "content" to content, "phone" to binding.etPhone.text.toString())
        RetrofitHelp.instance.apiService(SoundApi::class.java, RetrofitConstant.SOUND_BASE_URL)
            .saveProblemFeedback(
                Gson().toJson(body).toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()),
                LoginHelper.soundHeads(this)
            ).enqueue(object : Callback<TzBaseModel<Any>> {
                override fun onResponse(call: Call<TzBaseModel<Any>>, response: Response<TzBaseModel<Any>>) {
                    val model = response.body()
                    // A response without a body, such as a non-2xx reply, gives a null model and
                    // falls to the toast branch. Status "-401" passes the server message to
                    // tokenExpired.
                    when (model?.status) {
                        "100" -> {
                            MToast.shortShow("提交成功，感谢您的反馈")
                            finish()
                        }
                        "-401" -> tokenExpired(model.msg)
                        else -> MToast.shortShow(model?.msg)
                    }
                }

                // Reached when the request could not complete at all, such as with no network,
                // rather than on a server error status.
                override fun onFailure(call: Call<TzBaseModel<Any>>, t: Throwable) {
                    MLog.d("问题反馈提交失败 ")
                    MToast.shortShow("提交失败，请检查网络后重试")
                }
            })
    }
}
