/*
 * Renders one course chapter row in a list. itemCreate inflates the data-bound layout, and
 * itemBuild fills it from a CourseChapterModel, formats the duration and index, and sends row taps
 * to a CourseDetailViewModel. That view model is resolved from the item's ctx on first use and
 * then reused for every later tap.
 */
package com.taldador.singer.course.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.taldador.singer.R
import com.taldador.singer.course.viewModel.CourseDetailViewModel
import com.taldador.singer.databinding.ItemCourseChapterBinding
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import kotlin.math.ceil

class CourseChapterItem:Item<CourseChapterModel>(){

    /**
     * Chooses the view model by the kind of ctx. An activity, or a Ctx with an activity, yields
     * the instance kept in that screen's store. An Application or the global app gets a fresh
     * instance from create, which is not shared with the screen. Otherwise the result is null and
     * taps do nothing.
     */
    val mainViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        when{
            ctx is ComponentActivity ->
                ViewModelProvider(
                (ctx as ComponentActivity).viewModelStore,
                    AndroidViewModelFactory(ctx?.applicationContext as Application)
            ).get(CourseDetailViewModel::class.java)
            ctx is Ctx ->{
                ViewModelProvider(
                    (ctx as Ctx).appCompatActivity?.viewModelStore ?: return@lazy null,
                    AndroidViewModelFactory(ctx?.applicationContext as Application)
                ).get(CourseDetailViewModel::class.java)
            }
            ctx is Application ->
                AndroidViewModelFactory(ctx as Application).create(CourseDetailViewModel::class.java)
            BaseApp.getApp() != null && BaseApp.getApp() is Application ->{
                AndroidViewModelFactory(BaseApp.getApp() as Application).create(CourseDetailViewModel::class.java)
            }
            else -> null
        }
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context,parent,R.layout.item_course_chapter)
    }

    override fun itemBuild(item: View?, index: Int, data: CourseChapterModel) {
        item ?: return
        val binding = item.itemNotifyDataBinding<ItemCourseChapterBinding>()
        binding?.apply {
            model = data
            // The duration is divided by 60 and rounded up, e.g. 61.0 gives ceil(1.0167) = 2,
            // shown as "2分钟".
            tvDuration.text = "${ceil(data.videoDuration / 60).toInt()}分钟"
            tvTitleIndex.text = "第${data.videoIndex}节"
            root.setOnClickListener {
                mainViewModel?.checkChapterPermission(data)
            }
        }
    }
}
