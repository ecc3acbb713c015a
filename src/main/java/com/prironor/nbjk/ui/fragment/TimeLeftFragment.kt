/*
 * Runs a 45-minute countdown, shows it in a text view and tells a listener when it reaches zero. A
 * lifecycle observer cancels the countdown job on pause and starts a new one on resume. Each new
 * job begins from the stored remainingTime, so time is not lost across pauses.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.R.id
import com.prironor.nbjk.ext.countDownCoroutines
import com.prironor.nbjk.ui.base.fragment.BaseFragment
import com.prironor.nbjk.ui.viewmodel.JKViewModel
import com.prironor.nbjk.utils.AppUtils
import kotlinx.coroutines.Job
import kotlin.math.abs

class TimeLeftFragment : BaseFragment<JKViewModel>() {

    /**
     * 45 * 60 = 2700; each tick's value is formatted with formatMinutesSeconds.
     */
    private val totalTime = 45 * 60
    var remainingTime = totalTime
    var timerJob: Job? = null

    fun getElapsedTime(): Int {
        // Example: with 2400 left, this returns abs(2700 - 2400) = 300.
        return abs(totalTime - remainingTime)
    }

    private fun startTimer() {
        // Once time has run out, resuming does not start a new countdown, so onTimeUp is not fired
        // again.
        if (remainingTime <= 0) return
        timerJob = countDownCoroutines(remainingTime, { leftTime ->
            remainingTime = leftTime
            rootView.findViewById<TextView>(R.id.leftTimeStr)!!.text =
                AppUtils.formatMinutesSeconds(remainingTime)
        }, {
            // Clears the job reference, then notifies the listener only if the count actually
            // reached zero.
            timerJob?.cancel()
            timerJob = null
            if (remainingTime <= 0) {
                timeUpListener?.onTimeUp()
            }
        })
    }

    var timeUpListener: TimeUpListener? = null

    interface TimeUpListener {
        fun onTimeUp()
    }

    override fun initArguments(bundle: Bundle?) {
    }

    override fun initView() {
        // Registered here and removed in onDestroyView. Because the observer is lazy and created
        // once, both calls act on the same instance.
        lifecycle.addObserver(timerObserver)
    }

    override fun loadData() {
    }

    override val layoutId: Int
        get() = R.layout.frg_time_countdown_layout

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(timerObserver)
    }

    private val timerObserver by lazy {
        TimerObserver()
    }

    inner class TimerObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pauseTimer() {
            timerJob?.cancel()
            timerJob = null
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resumeTimer() {
            startTimer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroyTimer() {

        }
    }
}
