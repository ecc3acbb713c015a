package com.prironor.nbjk.utils

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * The live activities, held weakly. BaseVMActivity pushes its reference in onCreate and removes
 * the same reference object in onDestroy, so an activity stays listed until it is destroyed.
 */
object ActivityStack {

    private val activities = mutableListOf<WeakReference<AppCompatActivity>>()

    fun push(ref: WeakReference<AppCompatActivity>) {
        activities.add(ref)
    }

    fun remove(ref: WeakReference<AppCompatActivity>) {
        activities.remove(ref)
    }

    /**
     * Finishes every listed activity, the newest first. The list is copied because each one
     * removes itself when it is destroyed; references already cleared are skipped.
     */
    fun finishAll() {
        for (ref in activities.reversed()) {
            val activity = ref.get() ?: continue
            if (!activity.isFinishing) activity.finish()
        }
    }
}
