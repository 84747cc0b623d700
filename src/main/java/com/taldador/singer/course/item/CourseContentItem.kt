/*
 * Shows a course's HTML description in a list row by adding a WebView to the bound flContent
 * container. itemBuild binds the model first. It creates a WebView only when data.url has text and
 * the container is still empty, so a rebound row keeps its first WebView and its content.
 */
package com.taldador.singer.course.item

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.taldador.singer.R
import com.taldador.singer.databinding.ItemCourseContentBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class CourseContentItem:Item<CourseContentModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context,parent,R.layout.item_course_content)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun itemBuild(item: View?, index: Int, data: CourseContentModel) {
        item ?: return
        val binding = item.itemNotifyDataBinding<ItemCourseContentBinding>()
        binding?.apply {
            model = data
            // Null or empty content leaves the container untouched. This return exits itemBuild
            // itself, because apply is inline.
            if(TextUtils.isEmpty(data.url)){
                return
            }
            //已有内容时复用，不重复添加
            if(flContent.childCount > 0){
                return
            }
            context?.also {
                val webView = WebView(it)
                webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                val settings = webView.settings
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                //设置websetting的一些属性
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                // Text is scaled to 88 percent of its normal size.
                settings.textZoom = 88
                settings.loadsImagesAutomatically = true
                settings.defaultFontSize = 13
                // Scripts and file-URL cross access are turned off, so the page is shown as static
                // markup.
                settings.javaScriptEnabled = false
                settings.allowFileAccessFromFileURLs = false
                settings.allowUniversalAccessFromFileURLs = false
                // data.url is placed between a head that fits images to the full width and a style
                // that resets borders, margins and padding. Both the base URL and the history URL
                // are null.
                webView.loadDataWithBaseURL(null,
                    "<head><meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=1' />" +
                            "<style>img{width:100% !important;height:auto} </style></head>" +
                            data.url +"<style>*,body,html,div,p,img{border:0;margin:0;padding:0;} </style>",
                    "text/html", "utf-8", null
                )
                webView.isHorizontalScrollBarEnabled = false
                webView.isVerticalScrollBarEnabled = false
                // The width matches the container, and the height wraps the page content.
                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                flContent.addView(webView,lp)
            }
        }
    }

}
