/*
 * Shows a vertical list of video covers filled with placeholder entries, where the "subject"
 * argument picks how many. onCreateView inflates the layout, attaches the lazily built adapter to
 * the RecyclerView and then fills it. onResume uses the view stored by onCreateView, so it relies
 * on the view having been created first.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.model.bean.VideoBean
import com.prironor.nbjk.ui.adapter.VideoCoverAdapter
import kotlinx.android.synthetic.main.frg_todo_layout.view.*

class TestFragment : Fragment() {

    companion object

    // Built once per fragment instance, starting with an empty list, so a recreated view is
    // attached to the same adapter object.
    private val mAdapter by lazy { VideoCoverAdapter(ArrayList()) }

    private lateinit var mContainer: View

    // Fills the list with placeholder videos
    private fun addMockVideos(length: Int) {
        // Builds a fresh list on each call and hands all of it to the adapter, instead of
        // appending items one by one.
        val videos = ArrayList<VideoBean>()
        for (i in 0 until length) {
            val videoBean = VideoBean()
            videoBean.coverFileUrl = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbkimg.cdn.bcebos.com%2Fpic%2F4610b912c8fcc3cedeac51d49245d688d53f20ec&refer=http%3A%2F%2Fbkimg.cdn.bcebos.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1647412682&t=9db81f04a26a10903ad97ff5cf63abf8"
            videoBean.videoDuration = "3:50"
            videos.add(videoBean)
        }
        mAdapter.setList(videos)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContainer = inflater.inflate(R.layout.frg_todo_layout, container, false)
        mContainer.videoRecyclerView.setupRecyclerView(
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false),
            mAdapter,
            nestedScrollingEnabled = false
        )
        // Maps subject to item count: 1 gives 30, 2 gives 20, 3 gives 10 and 4 gives 5. With no
        // arguments, or any other value, no branch matches and the list stays empty.
        when (arguments?.getInt("subject")) {
            1 -> addMockVideos(30)
            2 -> addMockVideos(20)
            3 -> addMockVideos(10)
            4 -> addMockVideos(5)
        }
        return mContainer
    }

    override fun onResume() {
        super.onResume()
        // Asks the layout's container view to lay itself out again each time the fragment comes
        // back to the foreground.
        mContainer.container.requestLayout()
    }
}
