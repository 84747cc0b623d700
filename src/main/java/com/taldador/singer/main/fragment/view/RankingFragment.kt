/*
 * Shows a two-page ranking pager with a tab strip above it. initData asks the view model for its
 * initial data and then the hot-sale data. initView binds the view model into the layout and
 * attaches a dazzle adapter to homeVp2. That adapter's whole list is replaced each time
 * itemContents emits. A CommonNavigator with two fixed titles and a line indicator is set on
 * tlCate and then handed to ViewPager2Helper.bind along with homeVp2.
 */
package com.taldador.singer.main.fragment.view

import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taldador.singer.R
import com.taldador.singer.databinding.FragmentRankingBinding
import com.taldador.singer.main.fragment.item.RankingPageItem
import com.taldador.singer.main.fragment.viewModel.RankingViewModel
import com.taldador.singer.main.widget.ViewPager2Helper
import com.tz.common.getDp
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBFragment
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import android.content.Context

class RankingFragment : TzDBFragment<RankingViewModel, FragmentRankingBinding>() {

    /**
     * Left null: unlike ScheduleFragment, this fragment builds no app bar view.
     */
    override val topBarView: View? = null
    /**
     * The model is scoped to this fragment's own viewModelStore, so it is not shared with the host
     * activity. AndroidViewModelFactory needs an Application, hence the cast of the application
     * context.
     */
    override val mainViewModel: RankingViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application)
        ).get(RankingViewModel::class.java)
    }

    override fun initData() {
        mainViewModel.initData()
        mainViewModel.loadHotSale()
    }

    override fun initView(view: View) {
        mainDataBinding?.apply {
            model = mainViewModel
            // The adapter is null when the binding is null, and every later adapter call is then
            // skipped by the safe calls.
            val adapter = mainDataBinding?.homeVp2?.dazzle(
                mutableListOf<Item<*>>(
                    RankingPageItem(),
                    MoreDataItem(), NoDataItem(), NoMoreItem()
                )
            )
            // Switches the adapter to horizontal paging, so the items swipe sideways as pages.
            adapter?.horizontal()
            // Observing with viewLifecycleOwner removes this observer when the view is destroyed,
            // so it never updates a dead adapter.
            mainViewModel.itemContents.observe(viewLifecycleOwner, Observer { list ->
                adapter?.notifyDataSetChanged(list)
            })
            // Without a context the fragment is detached, and the tab strip is not set up at all.
            context?.let {
                val commonNavigator = CommonNavigator(it)
                // Adjust mode spreads the titles evenly across the strip's width instead of
                // scrolling.
                commonNavigator.isAdjustMode = true
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val simplePagerTitleView = SimplePagerTitleView(context)
                        // Index 0 gets 16dp on the left and 11dp on the right, and index 1 gets
                        // 11dp on both sides. This lets only the first title sit farther from the
                        // left edge.
                        simplePagerTitleView.setPadding(
                            if (index == 0) getDp(16) else getDp(11),
                            0,
                            getDp(11),
                            0
                        )
                        // The index must be 0 or 1, matching getCount. Any higher index would
                        // throw an IndexOutOfBoundsException.
                        simplePagerTitleView.text = listOf("热学榜", "热销榜")[index]
                        simplePagerTitleView.textSize = 16f
                        simplePagerTitleView.selectedColor = Color.parseColor("#191919")
                        simplePagerTitleView.normalColor = Color.parseColor("#A1A1A3")
                        simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        simplePagerTitleView.setOnClickListener {
                            // Passing false jumps straight to the page without a smooth scroll.
                            homeVp2.setCurrentItem(
                                index,
                                false
                            )
                        }
                        return simplePagerTitleView
                    }

                    // This count must equal the size of the title list and the number of pages.
                    override fun getCount(): Int = 2
                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        // MODE_EXACTLY draws the line at the fixed lineWidth of 10dp, not at the
                        // title's width.
                        indicator.mode = LinePagerIndicator.MODE_EXACTLY
                        indicator.lineHeight = getDp(4).toFloat()
                        indicator.lineWidth = getDp(10).toFloat()
                        // A 2dp radius is half the 4dp height, so the line has fully rounded ends.
                        indicator.roundRadius = getDp(2).toFloat()
                        indicator.setColors(this@RankingFragment.resources.getColor(R.color.text_price))
                        return indicator
                    }
                }
                tlCate.navigator = commonNavigator
                ViewPager2Helper.bind(tlCate, homeVp2)
            }
        }
    }


    override fun bindLayoutId(): Int = R.layout.fragment_ranking
}
