package com.tencent.polyvideoplayer.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.tencent.polyvideoplayer.IAnimation;

public class TzAnimationUtils {

    /**
     * Slides the view by the given fractions of its own size over duration ms. An out-slide (toX
     * or toY not 0) leaves the view gone; the listener, if any, hears the end.
     */
    public static void AnimationView(float fromX, float toX, float fromY, float toY, int duration, final View view,
            final IAnimation listener) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        final boolean out = toX != 0f || toY != 0f;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (out) view.setVisibility(View.GONE);
                if (listener != null) listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
