/*
 * Displays an image code bitmap in the img_code view of the inflated layout; the bitmap comes from
 * setImgBitMap, and clicks on the image go to onClick.
 */
package com.taldador.singer.login.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taldador.singer.R;

/**
 * 图片验证码
 */
public class ImgCodeView extends LinearLayout implements View.OnClickListener {

    public ImageView imgCode;

    public ImgCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Unlike the attribute constructor, this one inflates no layout, leaving imgCode null.
     */
    public ImgCodeView(Context context) {
        super(context);
    }

    private void initView() {
        inflate(getContext(), R.layout.login_img_code_view3, this);
        imgCode = findViewById(R.id.img_code);
        imgCode.setOnClickListener(this);
    }

    public void setImgBitMap(Bitmap bitmap) {
        imgCode.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
