/*
 * Image view that plays its background as a frame animation: the background is cast to
 * AnimationDrawable and started at construction, then stopped or restarted as visibility changes.
 */
package com.taldador.singer.login.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RotatePlayView extends AppCompatImageView {
    private AnimationDrawable animationDrawable;

    public RotatePlayView(Context context) {
        super(context);
        initView();
    }

    public RotatePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RotatePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // The cast throws ClassCastException for any other drawable type; a null background leaves
        // the field null and starts nothing.
        animationDrawable = (AnimationDrawable) this.getBackground();
        // startAnim() calls back into initView() while the drawable is missing
        if (animationDrawable != null) {
            startAnim();
        }
    }


    @Override
    public void setVisibility(int visibility) {
        // Returning early on unchanged visibility keeps repeated calls from restarting a running
        // animation.
        if (this.getVisibility() == visibility) {
            return;
        }
        super.setVisibility(visibility);
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            stopAnim();//调用AnimationDrawable类的停止方法
        } else {
            startAnim();//与上面的方法对应
        }
    }

    private void startAnim() {
        // Re-reads the background when none was found before, so one set after construction is
        // picked up; initView also starts it.
        if (animationDrawable == null) {
            initView();
        }
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    private void stopAnim() {
        if (animationDrawable == null) {
            // Here initView may start a newly found animation, which the stop below then halts at
            // once.
            initView();
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

}
