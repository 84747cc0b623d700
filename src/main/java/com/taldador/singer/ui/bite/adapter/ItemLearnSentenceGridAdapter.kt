/*
 * Fills one grid cell per word of a sentence with its pinyin and the word itself, with no per-item
 * styling.
 */
package com.taldador.singer.ui.bite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldador.singer.R
import com.taldador.singer.ui.learnsing.lyrics.model.SingleWordBean

class ItemLearnSentenceGridAdapter(item : MutableList<SingleWordBean>) : BaseQuickAdapter<SingleWordBean, BaseViewHolder>(R.layout.item_view_lyrics_sentence , item){
    override fun convert(helper: BaseViewHolder, item: SingleWordBean) {
        helper.setText(R.id.tv_pinyin ,item.pinyin)
        helper.setText(R.id.tv_word,item.word)
    }
}
