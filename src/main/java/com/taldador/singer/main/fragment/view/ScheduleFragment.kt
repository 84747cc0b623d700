/*
 * Shows a schedule list in rvSchedule under an app bar with a title and no back button. initData
 * starts the view model's load. initView attaches a dazzle adapter and feeds each itemContents
 * emission into notifyRangeData2. Once the activity exists, login events are forwarded to the view
 * model's showStatus. The error view is relabelled so that a tap opens the login route for a
 * result.
 */
package com.taldador.singer.main.fragment.view

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taldador.singer.R
import com.taldador.singer.databinding.FragmentScheduleBinding
import com.taldador.singer.event.api.TzUserEvent
import com.taldador.singer.main.fragment.item.ScheduleItemItem
import com.taldador.singer.main.fragment.viewModel.ScheduleViewModel
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBFragment
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class ScheduleFragment : TzDBFragment<ScheduleViewModel, FragmentScheduleBinding>(), TzUserEvent {
    override val mainViewModel: ScheduleViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application)
        ).get(ScheduleViewModel::class.java)
    }
    /**
     * Built lazily on first access. It wraps contentView, which must be a ViewGroup, and yields
     * null when there is no context.
     */
    override val topBarView: View? by lazy {
        context?.let {
            DefaultAppBar(it).createAppBar(contentView as ViewGroup).apply {
                hideBack()
                title("课程表")
            }.build()
        }
    }

    override fun initData() {
        mainViewModel.initData()
    }

    override fun initView(view: View) {
        mainDataBinding?.let {
            it.model = mainViewModel
            // The view model's reload is passed as the adapter's second argument, a function
            // reference.
            val dazzle = it.rvSchedule.dazzle(
                mutableListOf<Item<*>>(
                    ScheduleItemItem(),
                    MoreDataItem(), NoDataItem(), NoMoreItem()
                ),
                mainViewModel::reload
            )
            mainViewModel.itemContents
                .observe(viewLifecycleOwner, Observer { list ->
                    dazzle.notifyRangeData2(list)
                })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers this fragment for login events. Each event's value goes to showStatus, which
        // lets the view model change what the screen shows.
        registerLoginEvent(this) {
            mainViewModel.showStatus(it)
        }
    }

    override fun errorView(): View {
        val errorView = super.errorView()
        // This assumes the base error layout contains R.id.empty_tip. Without it, the text
        // assignment would fail.
        errorView.findViewById<TextView>(R.id.empty_tip).text = "去登录"
        errorView.setOnClickListener {
            // Opens the login route with request code 111.
            toActivityForResult("/login/", 111)
        }
        return errorView
    }

    override fun bindLayoutId(): Int {
        return R.layout.fragment_schedule
    }
}
