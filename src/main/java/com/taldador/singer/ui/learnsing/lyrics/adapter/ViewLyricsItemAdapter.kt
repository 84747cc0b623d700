/*
 * Shows lines of lyrics in a list, the top row in a highlight colour and every other row in white.
 */
package com.taldador.singer.ui.learnsing.lyrics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldador.singer.R

class ViewLyricsItemAdapter(items:List<String>?) :BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_lyrics_item, items?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        if (holder.layoutPosition == 0){
            holder.setTextColor(R.id.tv_content,context.resources.getColor(R.color.color_FFEB4B35))
        }else{
            // Rows are reused, so a holder that was once at position 0 must be set back to white
            // here.
            holder.setTextColor(R.id.tv_content,context.resources.getColor(R.color.white))
        }
        holder.setText(R.id.tv_content,item)
    }
}
