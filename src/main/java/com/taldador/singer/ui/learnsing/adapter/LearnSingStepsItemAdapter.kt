/*
 * Binds each learning-step row: the item's type, 0 to 4, picks a matching set of background, icon,
 * tip image and status-circle drawables, and its status picks between the unfinished and finished
 * look. The adapter gets a mutable list and one row layout through BaseQuickAdapter, and convert
 * runs for each row as it is shown. It writes only through the holder, so any view a branch leaves
 * alone keeps whatever a recycled row last set on it.
 */
package com.taldador.singer.ui.learnsing.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldador.singer.R
import com.taldador.singer.ui.learnsing.model.DataBean

class LearnSingStepsItemAdapter(data: MutableList<DataBean>) : BaseQuickAdapter<DataBean, BaseViewHolder>(
    R.layout.learn_sing_steps_item, data) {

    /**
     * Images are set first, then title and status text. The status check appears twice because the
     * tip is turned on inside each type branch but turned off only in the shared else branch
     * below.
     */
    override fun convert(holder: BaseViewHolder, item: DataBean) {
       item.let {
           // A type outside 0 to 4 matches no branch, so its background, icon, tip and circle are
           // not set at all.
           when(it.type){
                0->{
                    holder.setBackgroundResource(R.id.rl_item_bg_img,R.drawable.ic_course_replay_bg)
                    holder.setImageResource(R.id.iv_steps_item,R.drawable.ic_course_replay)
                    // Status 0 makes the tip visible with this type's own tip image. Any other
                    // status hides it further down, so a recycled row cannot keep an old tip.
                    if (it.status==0){
                        holder.setVisible(R.id.iv_steps_item_tip,true)
                        holder.setImageResource(R.id.iv_steps_item_tip,R.drawable.ic_course_replay_tip)
                    }
                    holder.setBackgroundResource(R.id.ll_item_status,R.drawable.btn_course_replay_circle_bg)
                }
               1->{
                   holder.setBackgroundResource(R.id.rl_item_bg_img,R.drawable.ic_singing_score_bg)
                   holder.setImageResource(R.id.iv_steps_item,R.drawable.ic_singing_score)
                   if (it.status==0){
                       holder.setVisible(R.id.iv_steps_item_tip,true)
                       holder.setImageResource(R.id.iv_steps_item_tip,R.drawable.ic_singing_score_tip)
                   }
                   holder.setBackgroundResource(R.id.ll_item_status,R.drawable.btn_singing_score_circle_bg)
               }
               2->{
                   holder.setBackgroundResource(R.id.rl_item_bg_img,R.drawable.ic_lyric_appreciation_bg)
                   holder.setImageResource(R.id.iv_steps_item,R.drawable.ic_lyric_appreciation)
                   if (it.status==0){
                       holder.setVisible(R.id.iv_steps_item_tip,true)
                       holder.setImageResource(R.id.iv_steps_item_tip,R.drawable.ic_lyric_appreciation_tip)
                   }
                   holder.setBackgroundResource(R.id.ll_item_status,R.drawable.btn_lyric_appreciation_circle_bg)
               }
               3->{
                   holder.setBackgroundResource(R.id.rl_item_bg_img,R.drawable.ic_bite_bg)
                   holder.setImageResource(R.id.iv_steps_item,R.drawable.ic_bite)
                   if (it.status==0){
                       holder.setVisible(R.id.iv_steps_item_tip,true)
                       holder.setImageResource(R.id.iv_steps_item_tip,R.drawable.ic_bite_tip)
                   }
                   holder.setBackgroundResource(R.id.ll_item_status,R.drawable.btn_bite_circle_bg)
               }
               4->{
                   holder.setBackgroundResource(R.id.rl_item_bg_img,R.drawable.ic_libretto_bg)
                   holder.setImageResource(R.id.iv_steps_item,R.drawable.ic_libretto)
                   if (it.status==0){
                       holder.setVisible(R.id.iv_steps_item_tip,true)
                       holder.setImageResource(R.id.iv_steps_item_tip,R.drawable.ic_libretto_tip)
                   }
                   holder.setBackgroundResource(R.id.ll_item_status,R.drawable.btn_libretto_circle_bg)
               }
           }
           // typeName is shown as given for every type, including types that have no branch above.
           holder.setText(R.id.tv_title,it.typeName)
           if (it.status==0){
               // "未完成"
               holder.setBackgroundResource(R.id.iv_item_like,R.drawable.ic_undone_tip)
               holder.setText(R.id.tv_item_status, "未完成")
           }else{
               // "已完成"
               holder.setBackgroundResource(R.id.iv_item_like,R.drawable.ic_item_like)
               holder.setText(R.id.tv_item_status, "已完成")
               holder.setVisible(R.id.iv_steps_item_tip,false)
           }
       }
    }
}
