/*
 * Lays out one home-page course card for a two-column list. itemCreate inflates a data-bound
 * layout once and sizes the card and its image from the screen width. itemBuild runs per position:
 * it binds the HomeCourseModel, sets the padding by column parity, fills the price and
 * learner-count text, and sets the tap target for the course detail route.
 */
package com.taldador.singer.main.fragment.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.taldador.singer.R
import com.taldador.singer.databinding.ItemHomeCourseBinding
import com.taldador.singer.help.Utils
import com.taldador.singer.main.fragment.view.replaceLayoutParams
import com.taldador.singer.main.fragment.view.replaceLayoutParamsOnlyWidth
import com.tz.common.getDp
import com.tz.common.getScreenWidth
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

/**
 * 首页课程列表项
 */
class HomeCourseItem : Item<HomeCourseModel>(), TzRouteApi {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val itemCreateDataBinding = itemCreateDataBinding(context, parent, R.layout.item_home_course)

        val screenWidth = context.getScreenWidth()


        // Card width is half the screen, since getCrossCount returns 2.
        itemCreateDataBinding.replaceLayoutParamsOnlyWidth(screenWidth / 2, 0.976f)

        val appCompatImageView3 = itemCreateDataBinding.findViewById<View>(R.id.appCompatImageView3)

        // Cover width is half of what is left after subtracting getDp(42); for example, with a
        // 1080 px screen and getDp(42) returning 126, the width is 477.
        appCompatImageView3.replaceLayoutParams((screenWidth - getDp(42)) / 2, 0.6018f)

        return itemCreateDataBinding
    }

    override fun itemBuild(item: View?, index: Int, data: HomeCourseModel) {
        if (item == null) return

        itemNotifyDataBinding<ItemHomeCourseBinding>(item)?.apply {
            model = data

            // The padding alternates by parity. Index 0 gets getDp(15) on the left and getDp(6) on
            // the right, and index 1 gets the mirror, so the wider gap falls on the outer edge of
            // each pair.
            val paddingleft = if (index % 2 == 0) {
                getDp(15)
            } else {
                getDp(6)
            }

            val paddingright = if (index % 2 == 0) {
                getDp(6)
            } else {
                getDp(15)
            }
            item.setPadding(paddingleft, getDp(7), paddingright, getDp(7))

            Utils.setTextMiddlePrice("¥${data.normalPrice}",appCompatTextView4)
            tvStudyPerson.text="${data.enrollNum}人在学"

            // setOnClickListener replaces the previous listener, so a recycled view opens the id
            // of its current data.
            item.setOnClickListener {
                toActivity("/course/detail", mutableMapOf("CourseId" to data.id))
            }
        }
    }

    /** 每行两列 */
    override fun getCrossCount(): Int = 2
}
