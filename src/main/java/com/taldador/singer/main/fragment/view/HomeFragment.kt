/*
 * Shows the home screen: a top bar with a fixed title and no back button, a search area, and a
 * list in rvHome filled from HomeViewModel. initData asks the view model to load, while initView
 * binds the model, attaches four item kinds plus mainViewModel::reload to the list, and pushes
 * every itemContents emission into it. Tapping the search area opens the /main/search route.
 */
package com.taldador.singer.main.fragment.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.taldador.singer.R
import com.taldador.singer.databinding.FragmentHomeBinding
import com.taldador.singer.main.fragment.item.HomeCourseItem
import com.taldador.singer.main.fragment.viewModel.HomeViewModel
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBFragment
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class HomeFragment : TzDBFragment<HomeViewModel, FragmentHomeBinding>() {

    override fun bindLayoutId(): Int = R.layout.fragment_home

    override val mainViewModel: HomeViewModel by viewModels()

    override fun initData() {
        mainViewModel.initData()
    }

    /**
     * The bar is built once, on first read, and contentView is cast to ViewGroup, so it must exist
     * and be a ViewGroup by then.
     */
    override val topBarView: View  by lazy {
        DefaultAppBar(context)
            .createAppBar(contentView as ViewGroup)
            .let {
            it.hideBack()
            it.title("播课有声")
            it.build()
        }
    }


    override fun initView(view: View) {
        getMainDataBinding()?.let {
            it.model = mainViewModel

            val dazzle = it.rvHome.dazzle(
                mutableListOf(
                    HomeCourseItem(),
                    MoreDataItem(),
                    NoDataItem(),
                    NoMoreItem()
                ),
                mainViewModel::reload
            )

            // Tying the observer to viewLifecycleOwner drops it when the view is destroyed, so a
            // recreated view does not leave stale observers writing to an old list.
            mainViewModel.itemContents.observe(viewLifecycleOwner) { items ->
                dazzle.notifyRangeData2(items)
            }

            it.layoutSearch.setOnClickListener {
                toActivity("/main/search")
            }
        }
    }



}
