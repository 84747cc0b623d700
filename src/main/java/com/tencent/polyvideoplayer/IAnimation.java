/*
 * Callback with one method, taking the Animation that has just ended.
 */
package com.tencent.polyvideoplayer;

import android.view.animation.Animation;

public interface IAnimation {
    void onAnimationEnd(Animation animation);
}
