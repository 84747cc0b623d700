/*
 * Binds each SimpleBean to a home_mine_item row, setting the icon from its imageId drawable
 * resource and the label from its title, with no other state kept.
 */
package com.taldador.singer.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldador.singer.R
import com.taldador.singer.home.module.SimpleBean

class MineItemAdapter(data: MutableList<SimpleBean>) :
    BaseQuickAdapter<SimpleBean, BaseViewHolder>(R.layout.home_mine_item,data), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: SimpleBean) {
        holder.setImageResource(R.id.mine_iv, item.imageId)
        holder.setText(R.id.mine_tv, item.title)
    }
}
