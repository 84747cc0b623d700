/*
 * Renders one ranking page as a row whose layout holds its own RecyclerView. itemCreate inflates
 * the data-bound layout and installs a nested adapter with four item kinds. itemBuild binds the
 * page model and pushes its entry list into that nested adapter. The lazy viewModel reaches the
 * RankingViewModel owned by the hosting RankingFragment, so ctx must be an activity or a Ctx.
 */
package com.taldador.singer.main.fragment.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.taldador.singer.R
import com.taldador.singer.databinding.ItemRankingPageBinding
import com.taldador.singer.main.fragment.view.RankingFragment
import com.taldador.singer.main.fragment.viewModel.RankingViewModel
import com.tz.baselib.base.Ctx
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem
import kotlin.LazyThreadSafetyMode

class RankingPageItem : Item<RankingPageModel>() {

    //流 （线程安全）1.SYNCHRONIZED多线程且有序的执行  2、PUBLICATION多线程并行执行   3、NONE非线程安全 顺序执行
    val viewModel: RankingViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val context = ctx
        if (context == null || context !is AppCompatActivity && context !is Ctx) {
            null
        } else {
            val activity: AppCompatActivity? = when(context){
                is AppCompatActivity->context
                is Ctx->context.appCompatActivity
                else->null
            }
            // first throws NoSuchElementException if the activity's fragment manager holds no
            // RankingFragment.
            val fragment =
                    activity!!.supportFragmentManager.fragments.first {
                        it is RankingFragment
                    }
            //获取当前fragment的ViewModeStore
            val viewMoeStore = fragment!!.viewModelStore
            val c = fragment!!.requireContext().applicationContext as Application
            // Using the fragment's store returns the same RankingViewModel instance the fragment
            // itself gets, rather than a fresh one.
            return@lazy ViewModelProvider(viewMoeStore, ViewModelProvider.AndroidViewModelFactory(c)).get(RankingViewModel::class.java)
        }
    }
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemRankingPageBinding>(
                context,
                parent,
                R.layout.item_ranking_page
        )
                .apply {
                    // itemBuild later casts this list's adapter to DazzleAdapter, so it depends on
                    // dazzle having attached one here.
                    findViewById<RecyclerView>(R.id.home_page_rcy)
                            .dazzle(mutableListOf<Item<*>>().apply {
                                add(RankingItemItem())
                                add(MoreDataItem())
                                add(NoDataItem())
                                add(NoMoreItem())
                            })
                }
    }

    override fun itemBuild(item: View?, index: Int, data: RankingPageModel) {
        // A null view or a null binding leaves the row untouched.
        if (item == null) {
            return
        }
        itemNotifyDataBinding<ItemRankingPageBinding>(item)?.let {
            it.model = data
            val dazzleAdapter = it.homePageRcy.adapter as DazzleAdapter<*>
            dazzleAdapter.notifyDataSetChanged(data.data)
        }
    }
}
