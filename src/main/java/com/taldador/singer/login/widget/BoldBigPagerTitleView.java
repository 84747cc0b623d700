/*
 * Pager tab title for MagicIndicator that changes colour while a swipe is in progress and changes
 * text size once a page settles. onEnter and onLeave switch between the inherited selected and
 * normal colours when the swipe fraction reaches mChangePercent. onSelected and onDeselected apply
 * the sp sizes and, when isBold is set, bold styling.
 */
package com.taldador.singer.login.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoldBigPagerTitleView extends SimplePagerTitleView {

    /**
     * Swipe fraction at which the colour flips: with 0.5, a tab entering at 0.6 takes the selected
     * colour and one at 0.4 keeps the normal colour.
     */
    private float mChangePercent = 0.5f;
    private int selectedSize; //选中字体大小
    private int unSelectedSize; //非选中字体大小
    private boolean isBold;

    /**
     * Leaves both sizes at 0 and isBold false, so onSelected sets a text size of 0 sp.
     */
    public BoldBigPagerTitleView(Context context) {
        super(context);
    }

    public BoldBigPagerTitleView(Context context, int selectedSize, int unSelectedSize, boolean isBold) {
        super(context);
        this.selectedSize = selectedSize;
        this.unSelectedSize = unSelectedSize;
        this.isBold = isBold;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= mChangePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        if (enterPercent >= mChangePercent) {
            setTextColor(mSelectedColor);
            if (isBold) {
                setTypeface(Typeface.DEFAULT_BOLD);
            }
        } else {
            if (isBold) {
                setTypeface(Typeface.DEFAULT);
            }
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
        if (isBold) {
            // Fake bold on the paint is added on top of the bold typeface here, while onEnter only
            // switches the typeface.
            getPaint().setFakeBoldText(true);
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectedSize);
        if (isBold) {
            getPaint().setFakeBoldText(false);
            setTypeface(Typeface.DEFAULT);
        }
    }

    public float getChangePercent() {
        return mChangePercent;
    }

    public void setChangePercent(float changePercent) {
        mChangePercent = changePercent;
    }
}
