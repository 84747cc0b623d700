/*
 * Pages a list of lyric entries. For each page it builds a fresh LyricsFragment whose arguments
 * carry that entry, its position and the list size.
 */
package com.taldador.singer.ui.bite.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldador.singer.ui.bite.fragment.LyricsFragment;
import com.taldador.singer.ui.learnsing.lyrics.model.LyricDate;

import java.util.ArrayList;
import java.util.List;

public class ContentFragmentAdapter extends FragmentPagerAdapter {
    private List<LyricDate.ListDTO> contents = new ArrayList<>();
    /**
     * Offset added to every item id. setList raises it by the old list size, so three old pages
     * with ids 0 to 2 are replaced by ids starting at 3, and FragmentPagerAdapter, which finds
     * fragments by item id, cannot hand back a stale page.
     */
    private long baseId = 0;

    public ContentFragmentAdapter(FragmentManager fm, List<LyricDate.ListDTO> datas) {
        super(fm);
        contents.addAll(datas);
    }

    public void setList(List<LyricDate.ListDTO> datas) {
        baseId += contents.size();
        contents.clear();
        contents.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {

        LyricsFragment f = new LyricsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", contents.get(position));
        bundle.putInt("position", position);
        bundle.putInt("total", contents.size());
        f.setArguments(bundle);
        return f;
    }


    @Override
    public int getCount() {
        return contents.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
