/*
 * RecyclerView whose height is capped by an optional maxHeight from the MaxHeightRecyclerView
 * styleable; a positive cap replaces the parent's height spec during measurement.
 */
package com.taldador.singer.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.taldador.singer.R;

public class RecyclerViewMaxHeight extends RecyclerView {
    private int mMaxHeight;

    public RecyclerViewMaxHeight(Context context) {
        super(context);
    }

    public RecyclerViewMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public RecyclerViewMaxHeight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        // The default is the field's initial 0, so an unset attribute disables the cap, as do
        // match_parent and wrap_content, whose values are negative.
        mMaxHeight = styledAttributes.getLayoutDimension(0, mMaxHeight); // custom maxHeight=""
        styledAttributes.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int newHeightSpec;
        if (mMaxHeight > 0) {
            // Example: a 600 px cap with 900 px of content measures 600; with 300 px of content it
            // can settle smaller.
            newHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        } else {
            newHeightSpec = heightSpec;
        }

        super.onMeasure(widthSpec, newHeightSpec);
    }
}
