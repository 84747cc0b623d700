/*
 * Runs a search screen where the keyword typed into the input, or the text of a tapped history
 * chip, is passed to mainViewModel.search. Observers on the view model's LiveData then update the
 * screen. historyList rebuilds the chip row in searchFlow, itemContents feeds the rvSearch
 * adapter, and itemResultContents feeds rvSearchResult and shows that list with a shared-axis
 * transition. The clear button empties the input and hides the result list again. The keyboard is
 * opened in initView and hidden in onPause.
 */
package com.taldador.singer.main.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.taldador.singer.R
import com.taldador.singer.databinding.ActivitySearchBinding
import com.taldador.singer.ext.openKeyBord
import com.taldador.singer.ext.showOrHideSoftKeyBoard
import com.taldador.singer.main.item.SearchTopItem
import com.taldador.singer.main.viewModel.SearchViewModel
import com.tz.common.dp
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.impl.MRoundRectDrawable
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class SearchActivity : TzDBActivity<SearchViewModel, ActivitySearchBinding>() {

    /**
     * Created lazily through ViewModelProvider with an AndroidViewModelFactory, so the instance is
     * scoped to this activity and receives the application.
     */
    override val mainViewModel: SearchViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[SearchViewModel::class.java]
    }

    /**
     * contentView must be a ViewGroup or this cast throws when the bar is first requested.
     */
    override val topBarView: View by lazy {
        val barBuilder = DefaultAppBar(this).createAppBar(contentView as ViewGroup)
        with(barBuilder) {
            normalBack()
            title("搜索")
            build()
        }
    }

    override fun initData() {
        mainViewModel.initData()
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initView(view: View) {
        mainDataBinding?.run {
            model = mainViewModel
            // Hides the results with the same animated transition used to show them.
            searchClear.setOnClickListener {
                searchInput.text.clear()
                setAnimVisible(this, View.GONE)
            }
            // Every emission replaces all chips, so chips follow the list's order, and duplicate
            // entries produce duplicate chips.
            mainViewModel.historyList.observe(this@SearchActivity) {
                mainDataBinding?.searchFlow?.removeAllViews()
                it.forEach {
                    mainDataBinding?.searchFlow?.addView(hisText(it))
                }
            }
            // clearHistory is called only when the history holds at least one entry; a null or
            // empty list does nothing.
            clearHistory.setOnClickListener {
                val value = mainViewModel.historyList.value
                if (!value.isNullOrEmpty()) {
                    mainViewModel.clearHistory()
                }
            }

            // Both lists register the same four item types; this one is fed from itemContents, the
            // other from itemResultContents.
            val normalAdapter = rvSearch.dazzle(
                mutableListOf(
                    SearchTopItem(),
                    MoreDataItem(),
                    NoDataItem(),
                    NoMoreItem(),
                )
            )

            mainViewModel.itemContents.observe(this@SearchActivity) {
                normalAdapter.notifyRangeData2(it)
            }

            val resultAdapter = rvSearchResult.dazzle(
                mutableListOf(
                    SearchTopItem(),
                    MoreDataItem(),
                    NoDataItem(),
                    NoMoreItem(),
                )
            )

            // The result list is made visible on every emission, including one that carries an
            // empty list.
            mainViewModel.itemResultContents.observe(this@SearchActivity) {
                resultAdapter.notifyRangeData2(it)
                setAnimVisible(this, View.VISIBLE)
            }

            // The action id and key event are ignored, so any editor action searches. Returning
            // false for an empty keyword leaves the action unconsumed. A keyword of only spaces is
            // not empty and is searched as is.
            searchInput.setOnEditorActionListener { textView, _, _ ->
                val keyword = textView?.text?.toString() ?: ""
                if (keyword.isEmpty()) {
                    toast("请填写搜索关键字")
                    return@setOnEditorActionListener false
                }
                mainViewModel.search(keyword)
                return@setOnEditorActionListener true
            }
            searchInput.openKeyBord()
            searchInput.requestFocus()
        }
    }

    /**
     * beginDelayedTransition must run before the visibility change so that the change under
     * rL_root is animated along the Z axis.
     */
    private fun setAnimVisible(binding: ActivitySearchBinding, vis: Int) {
        val materialSharedAxis = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        TransitionManager.beginDelayedTransition(contentView.findViewById<ViewGroup>(R.id.rL_root), materialSharedAxis)
        binding.rvSearchResult.visibility = vis
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        mainDataBinding?.searchInput?.let { showOrHideSoftKeyBoard(it, false) }
    }

    /**
     * Builds one single-line history chip that ellipsizes at the end. Tapping it writes str into
     * the input, puts the cursor after its last character and runs the search directly, without
     * the empty-keyword check.
     */
    private fun hisText(str: String): TextView {
        return TextView(this@SearchActivity).apply {
            text = str
            setTextColor(Color.parseColor("#FF333537"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            val backgroundColor = ColorStateList.valueOf(Color.parseColor("#FFF4F4F4"))

            setIncludeFontPadding(false)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            val mRoundRectDrawable = MRoundRectDrawable(backgroundColor, 18f.dp)
            setPadding(14.dp, 6.dp, 14.dp, 6.dp)
            background = mRoundRectDrawable
            minHeight = 28.dp
            gravity = Gravity.CENTER_VERTICAL
            setOnClickListener {
                mainDataBinding?.searchInput?.run {
                    setText(str)
                    setSelection(str.length)
                }
                mainViewModel.search(str)
            }
            // Each chip gets 5dp margins on every side, so two neighbouring chips sit 10dp apart
            // when the parent applies margins.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val d = 5.dp
                setMargins(d, d, d, d)
            }
        }
    }
}
