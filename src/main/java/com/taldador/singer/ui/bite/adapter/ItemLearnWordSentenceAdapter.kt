/*
 * Renders one row per scored word: its text and score, then up to three sound parts taken from its
 * subwords list, each coloured by a score code. convert decides how many parts exist, and
 * setTextViewColor turns each code into a colour.
 */
package com.taldador.singer.ui.bite.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldador.singer.R
import com.taldador.singer.ui.bite.model.WordsBean

class ItemLearnWordSentenceAdapter(item : MutableList<WordsBean>) : BaseQuickAdapter<WordsBean, BaseViewHolder>(R.layout.item_view_lyrics_word_sentence , item) {
    override fun convert(helper: BaseViewHolder, item: WordsBean, ) {
        helper.setText(R.id.tv_word_item,item.text)
        helper.setText(R.id.tv_score_item,item.wordScore)

        val tvInitialsItem = helper.getView<TextView>(R.id.tv_initials_item)
        val tvVowelItem = helper.getView<TextView>(R.id.tv_vowel_item)
        val tvToneItem = helper.getView<TextView>(R.id.tv_tone_item)

        val subwords = item.subwords

        if (!subwords.isNullOrEmpty()){
            // With two or more subwords, the first gives the initial and the second gives both the
            // vowel and the tone, while entries past index 1 are ignored. For example,
            // standardScore 2 on the first and 0 on the second colour the initial color_FF435DFF
            // and the vowel color_FFEB4B35.
            if (subwords.size>1){

                tvInitialsItem.text = subwords.get(0).subtext
                setTextViewColor(tvInitialsItem,subwords.get(0).standardScore.toString(),context)

                tvVowelItem.text = subwords.get(1).vowel
                setTextViewColor(tvVowelItem,subwords.get(1).standardScore.toString(),context)

                tvToneItem.text = subwords.get(1).tone
                setTextViewColor(tvToneItem,subwords.get(1).toneofphone.toString(),context)
            }else{
                // A single subword fills only the initial, and the other two views are emptied so
                // a recycled row shows no stale parts.
                tvInitialsItem.text = subwords.get(0).subtext
                setTextViewColor(tvInitialsItem,subwords.get(0).standardScore.toString(),context)
                tvVowelItem.text = ""
                tvToneItem.text = ""
            }
        }else{
            tvInitialsItem.text = ""
            tvVowelItem.text = ""
            tvToneItem.text = ""
        }
    }

    /**
     * 根据条件设置字体颜色
     */
    private fun setTextViewColor(view: TextView, type: String , context: Context) {
        // Only "0", "1" and "2" change the colour; any other code, such as "3" or "null", leaves
        // the colour the view already had.
        when (type) {
            "0" -> {
                view.setTextColor(
                    context.resources.getColor(
                        R.color.color_FFEB4B35
                    )
                )
            }
            "1" -> {
                view.setTextColor(
                    context.resources.getColor(
                        R.color.color_FFFFA01E
                    )
                )
            }
            "2" -> {
                view.setTextColor(
                    context.resources.getColor(
                        R.color.color_FF435DFF
                    )
                )
            }
        }
    }

}
