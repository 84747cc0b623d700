/*
 * Supplies the tab strip for a MagicIndicator CommonNavigator: one BoldBigPagerTitleView per title
 * string and a fixed-width rounded line indicator. The titles use the normal and selected colours
 * given to the constructor. Tapping a title only reports its index to the OnNavigatorListener, and
 * moving the pager to that page is left to the listener.
 */
package com.taldador.singer.ui.bite.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.taldador.singer.R;
import com.taldador.singer.login.widget.BoldBigPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MainNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> mTitleList;
    private int selectedColor;
    private int normalColor;
    private OnNavigatorListener mClickListener;
    /**
     * These sizes are passed to each BoldBigPagerTitleView, and getTitleView also sets
     * unSelectedSize (15) as the starting text size.
     */
    private int selectedSize = 16;
    private int unSelectedSize = 15;
    private boolean isBold = false;


    public MainNavigatorAdapter(List<String> mTitleList, boolean isBold, int normalColor, int selectedColor,
                                OnNavigatorListener mClickListener) {
        this.mTitleList = mTitleList;
        this.isBold = isBold;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.mClickListener = mClickListener;
    }

    @Override
    public int getCount() {
        // A null title list counts as no tabs, so the navigator builds none instead of throwing.
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The index runs from 0 up to getCount, so a null mTitleList is not read here.
        SimplePagerTitleView simplePagerTitleView = new BoldBigPagerTitleView(context, selectedSize, unSelectedSize, isBold);
        simplePagerTitleView.setText(mTitleList.get(index));
        simplePagerTitleView.setNormalColor(normalColor);
        simplePagerTitleView.setSelectedColor(selectedColor);
        simplePagerTitleView.setTextSize(unSelectedSize);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // index is captured as final, so each title reports its own position, and a null
                // listener makes taps do nothing.
                if (mClickListener != null) {
                    mClickListener.onClickNavigator(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the set 24dp width instead of the title's width, and the
        // accelerate and decelerate interpolators shape how the line's two ends move during a page
        // scroll.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.color_FF435DFF));
        return indicator;
    }

    /**
     * Implemented by the caller to react to a tab tap, where num is the tapped title's index in
     * mTitleList.
     */
    public interface OnNavigatorListener {
        void onClickNavigator(int num);
    }
}
