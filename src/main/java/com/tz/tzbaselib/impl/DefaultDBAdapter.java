/*
 * Static helpers that set a text color from a color resource, set an image from a resource or,
 * through Glide, from a URL, and round a view's corners through its outline.
 */
package com.tz.tzbaselib.impl;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

/**
 * Binding adapters of the base library's data-binding layouts.
 */
public class DefaultDBAdapter {

    public static void setTextColor(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setImageSrc(ImageView view, int res) {
        view.setImageResource(res);
    }

    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    /**
     * Rounds all corners of the view by radius dp.
     */
    public static void setViewRadius(View view, int radius, int a, int b, int c, int d) {
        // The radius is given in dp and is scaled to pixels once here, so 8 dp at density 2.75
        // gives 22 px.
        final float px = radius * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), px);
            }
        });
        // Clipping to the outline is what cuts the view's content at the rounded edges.
        view.setClipToOutline(true);
    }
}
