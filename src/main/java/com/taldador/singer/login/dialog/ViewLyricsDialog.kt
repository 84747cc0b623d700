/*
 * Shows one lyric entry's name and its lines in a scrolling list inside a centered dialog, sized
 * to the app screen width minus 100 pixels with height wrapping the content. onCreate reads lyric
 * once, so changing it after the dialog is created does not refresh the views. Back or outside
 * taps close it.
 */
package com.taldador.singer.login.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.taldador.singer.R
import com.taldador.singer.databinding.ViewLyricsDialogBinding
import com.taldador.singer.ui.learnsing.lyrics.adapter.ViewLyricsItemAdapter
import com.taldador.singer.ui.learnsing.lyrics.model.LyricDate

class ViewLyricsDialog
    (
    val activity: Activity,
    var lyric: LyricDate.ListDTO? = null
) : Dialog(activity, R.style.MyDialogStyle) {
    private var itemAdapter: ViewLyricsItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = ViewLyricsDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvName.text = lyric?.contentName
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // lyricContent is handed to the adapter as is, null included when lyric is null.
        itemAdapter = ViewLyricsItemAdapter(lyric?.lyricContent)
        mBinding.recyclerView.adapter = itemAdapter

        window!!.attributes.apply {
            width = ScreenUtils.getAppScreenWidth() - 100
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
        window!!.setGravity(Gravity.CENTER)
        setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }
}
