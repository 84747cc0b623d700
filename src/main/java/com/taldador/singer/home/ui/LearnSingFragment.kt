/*
 * Shows the user's course chapters in a list, or an empty-state view when there are none. The
 * RecyclerView adapter is built once in onCreateView over arrayList. Later data arrives only
 * through EventBus as CourseDetailData, which getData turns into a list, copies into that same
 * arrayList and refreshes. getData also writes to SPUtil whether the list was empty, under the key
 * isVip, and keeps the latest CourseDetailData for the row click handler. Registration follows the
 * view's lifetime, so events only reach the fragment while its binding exists.
 */
package com.taldador.singer.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.taldador.common.util.MLog
import com.taldador.singer.R
import com.taldador.singer.course.model.CourseDetailData
import com.taldador.singer.course.model.CourseDetailHelp
import com.taldador.singer.databinding.HomeLearnSingFragmentBinding
import com.taldador.singer.home.adapter.CourseProcessItemAdapter
import com.taldador.singer.home.module.CourseProcessBean
import com.taldador.singer.home.ui.decoration.SingItemDecoration
import com.taldador.singer.home.ui.decoration.SingItemDecorationSmall
import com.taldador.singer.util.DensityUtil
import com.taldador.thirdlib.mmkv.SPUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LearnSingFragment : Fragment() {

    private lateinit var binding: HomeLearnSingFragmentBinding
    /**
     * Assigned in getData before any rows exist, since rows only come from getData, so a row tap
     * always finds it set.
     */
    lateinit var courseDetailData: CourseDetailData

    lateinit var itemAdapter: CourseProcessItemAdapter
    /**
     * Starts true, so initView always builds the list UI; later emptiness is handled in getData,
     * not through this field.
     */
    var isVip = true
    /**
     * Backing list given to the adapter; it is changed in place and never replaced, so the adapter
     * keeps seeing the current rows.
     */
    var arrayList = ArrayList<CourseProcessBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HomeLearnSingFragmentBinding.inflate(inflater, container, false)
        initView()
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same object, so a recreated view relies on this pairing.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initView() {
        setVipUI(isVip)
    }

    private fun setVipUI(isVip: Boolean) {
        if (isVip) {
            itemAdapter = CourseProcessItemAdapter(arrayList)
            binding.courseStudyRcy.adapter = itemAdapter
            binding.courseStudyRcy.layoutManager=LinearLayoutManager(activity)
            // 160 dpi is the medium (mdpi) density bucket
            if (DensityUtil.getDensityDpi(requireActivity()) <= 160) {
                binding.courseStudyRcy.addItemDecoration(
                    SingItemDecorationSmall(
                        20,
                        20,
                    )
                )
            } else {
                binding.courseStudyRcy.addItemDecoration(SingItemDecoration())
            }

            itemAdapter.addChildClickViewIds(R.id.course_begin_study)
            itemAdapter.setOnItemChildClickListener { adapter, view, position ->
                courseDetailData.data?.courseClassChapter?.let {
                    // The adapter position indexes courseClassChapter directly rather than
                    // arrayList, so the row order must match the chapter order.
                    val courseClassChapterBean = it[position]
                    ARouter.getInstance().build("/home/courseDetailActivity")
                        .withSerializable("courseClassChapterBean", courseClassChapterBean)
                        .navigation()
                }
            }

        } else {
            binding.rlEmptyData.visibility = View.VISIBLE
            binding.courseStudyRcy.visibility = View.GONE
            binding.courseTv.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getData(courseDetailData: CourseDetailData) {
        MLog.d("reload course ")
        this.courseDetailData = courseDetailData
        val list = CourseDetailHelp.courseDataToList(courseDetailData)
        // An empty list stores "0", hides the list and title and returns early; the adapter keeps
        // whatever rows it had before.
        if (list.isEmpty()) {
            SPUtil.put("isVip", "0")
            setVipUI(false);
            return
        }
        SPUtil.put("isVip", "1")
        // Visibility is restored only when the empty state was showing, for example after an
        // earlier reload that returned no chapters.
        if (binding.rlEmptyData.visibility != View.GONE) {
            binding.rlEmptyData.visibility = View.GONE
            binding.courseStudyRcy.visibility = View.VISIBLE
            binding.courseTv.visibility = View.VISIBLE
        }

        // Skips the refresh only when the new list equals the one shown.
        if (arrayList == list) {
            return
        }
        MLog.d("reload course refresh")


        // Clearing and refilling the same instance keeps the adapter's reference valid;
        // notifyDataSetChanged then redraws every row.
        arrayList.clear()
        arrayList.addAll(list)
        itemAdapter.notifyDataSetChanged()
    }

}
