package com.tz.tzbaselib.item

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.Item
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/** Footer: more pages can be loaded, by loadMore when the list's pager gave it. */
class MoreDataModel(val loadMore: (suspend () -> Boolean)? = null)

/** Footer: the list is empty. */
class NoDataModel

/** Footer: every page is loaded. Footers are equal to each other. */
class NoMoreModel {
    override fun equals(other: Any?) = other is NoMoreModel
    override fun hashCode() = 1
}

/**
 * A one-line footer; tapping it loads the next page when its model can, else loads the list again
 * when the list was given a reload.
 */
abstract class FooterItem<T>(private val text: String) : Item<T>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View = TextView(context).apply {
        gravity = Gravity.CENTER
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun itemBuild(item: View?, index: Int, data: T) {
        (item as? TextView)?.text = text
        item?.setOnClickListener { view ->
            val load = (data as? MoreDataModel)?.loadMore
                ?: ((view.parent as? RecyclerView)?.adapter as? DazzleAdapter<*>)?.reloadAction ?: return@setOnClickListener
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(CoroutineExceptionHandler { _, _ -> }) { load() }
        }
    }

    override fun getCrossCount(): Int = 1
}

class MoreDataItem : FooterItem<MoreDataModel>("加载更多")

class NoDataItem : FooterItem<NoDataModel>("暂无数据")

class NoMoreItem : FooterItem<NoMoreModel>("没有更多了")
