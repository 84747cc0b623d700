/*
 * Builds one pager page per SingleWordBean, showing its word above its pinyin, from a list the
 * adapter owns. updateLyrics replaces the whole list. instantiateItem and destroyItem add and
 * remove the page views, which also serve as the page keys.
 */
package com.taldador.singer.ui.bite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.taldador.singer.databinding.ItemLyricsBinding;
import com.taldador.singer.ui.learnsing.lyrics.model.SingleWordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per character of a lyric: the character and its pinyin.
 */
public class LyricsItemAdapter extends PagerAdapter {
    private final FragmentActivity activity;
    private final List<SingleWordBean> lyrics = new ArrayList<>();

    public LyricsItemAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not reach the
     * pager; a null list throws at addAll.
     */
    public void updateLyrics(List<SingleWordBean> list) {
        lyrics.clear();
        lyrics.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lyrics.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key and the page view are the same object, the root returned by
        // instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, then added to the container once by hand below, as the
        // PagerAdapter contract expects.
        ItemLyricsBinding binding = ItemLyricsBinding.inflate(LayoutInflater.from(activity), container, false);
        SingleWordBean bean = lyrics.get(position);
        binding.tvWord.setText(bean.getWord());
        binding.tvWordSound.setText(bean.getPinyin());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
