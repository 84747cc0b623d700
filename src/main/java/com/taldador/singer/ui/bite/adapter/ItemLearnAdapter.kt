/*
 * Binds each lyric line to one text row, drawing the chosen line in an accent colour at a larger
 * size.
 */
package com.taldador.singer.ui.bite.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldador.singer.R
import com.taldador.singer.ui.bite.model.LyricContents

/**
 * desc 歌词列表适配器
 */
class ItemLearnAdapter(item : MutableList<LyricContents>?) : BaseQuickAdapter<LyricContents, BaseViewHolder>(R.layout.view_lyrics_item,item){
    override fun convert(helper: BaseViewHolder, item: LyricContents)
    {
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        // Both branches set colour and size so that a recycled row never keeps a highlight from an
        // earlier line.
        if (item.isChoose){
            tvContent.setTextColor(context.resources.getColor(R.color.color_FF435DFF))
            // getDimension gives pixels and px2dp turns them back into a density-free number,
            // which textSize reads as sp, so a 54 px dimension at density 3 becomes 18.
            tvContent.textSize = SizeUtils.px2dp(context.resources.getDimension(R.dimen.sp_18)).toFloat()
        }else{
            tvContent.setTextColor(context.resources.getColor(R.color.color_FF303943))
            tvContent.textSize = SizeUtils.px2dp(context.resources.getDimension(R.dimen.sp_16)).toFloat()
        }
        helper.setText(R.id.tv_content,item.lyric)

    }
}
