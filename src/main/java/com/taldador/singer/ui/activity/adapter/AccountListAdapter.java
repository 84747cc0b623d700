/*
 * Binds each account bean into an item_account_list row. The current account gets a highlighted
 * hook icon and a visible label, the nick and account strings fill two text views, and the head
 * icon is loaded through Glide as a circular image.
 */
package com.taldador.singer.ui.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldador.singer.R;
import com.taldador.singer.login.model.AccountDetailBean;

import java.util.List;

public class AccountListAdapter extends BaseQuickAdapter<AccountDetailBean, BaseViewHolder> {

    public AccountListAdapter(List<AccountDetailBean> data) {
        super(R.layout.item_account_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountDetailBean item) {
        // Both branches set the icon and the label visibility, so a recycled row that once showed
        // the current account is reset when it is reused for another account.
        if (item.isCurrentAccount()){
            holder.setImageResource(R.id.iv_hook,R.drawable.ic_current_account);
            holder.setVisible(R.id.tv_current_account,true);
        }else {
            holder.setImageResource(R.id.iv_hook,R.drawable.ic_current_account_normal);
            holder.setVisible(R.id.tv_current_account,false);
        }
        holder.setText(R.id.tv_account_name,item.getNick());
        holder.setText(R.id.tv_account_id,item.getAccount());
        // If loading the head icon fails, Glide shows home_learn_sing in the avatar view instead.
        ImageView imageView = holder.getView(R.id.img_avatar);
        ((RequestBuilder) Glide.with(getContext())
                .load(item.getHeadIcon())
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop()))
                .error(R.drawable.home_learn_sing))
                .into(imageView);
    }
}
