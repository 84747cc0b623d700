/* Part of the MagicIndicator replacement (see MagicIndicator): a rounded line under the selected title. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final List<PositionData> mPositions = new ArrayList<>();
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator;
    private Interpolator mEndInterpolator;
    private int mSelected;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSelected < 0 || mSelected >= mPositions.size()) return;
        PositionData p = mPositions.get(mSelected);
        float left = mMode == MODE_EXACTLY ? p.horizontalCenter() - mLineWidth / 2 : p.mLeft;
        float right = mMode == MODE_EXACTLY ? p.horizontalCenter() + mLineWidth / 2 : p.mRight;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    /**
     * Empty, so the line jumps to the new title on selection. The library's indicator instead
     * slides the line between titles as the page scrolls, shaped by its start and end
     * interpolators.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions.clear();
        mPositions.addAll(dataList);
        invalidate();
    }

    public int getMode() { return mMode; }
    public void setMode(int mode) { mMode = mode; invalidate(); }
    public float getLineHeight() { return mLineHeight; }
    public void setLineHeight(float lineHeight) { mLineHeight = lineHeight; invalidate(); }
    public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float lineWidth) { mLineWidth = lineWidth; invalidate(); }
    public float getRoundRadius() { return mRoundRadius; }
    public void setRoundRadius(float roundRadius) { mRoundRadius = roundRadius; invalidate(); }
    public Interpolator getStartInterpolator() { return mStartInterpolator; }
    /**
     * The interpolators are kept but never read, since no animation runs here.
     */
    public void setStartInterpolator(Interpolator interpolator) { mStartInterpolator = interpolator; }
    public Interpolator getEndInterpolator() { return mEndInterpolator; }
    public void setEndInterpolator(Interpolator interpolator) { mEndInterpolator = interpolator; }

    /**
     * Only the first color is used. The library blends between the given colors as pages change.
     */
    public void setColors(Integer... colors) {
        if (colors.length > 0) mPaint.setColor(colors[0]);
        invalidate();
    }
}
