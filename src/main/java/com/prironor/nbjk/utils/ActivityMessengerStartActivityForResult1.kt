/*
 * Forwards an activity result to the wrapped callback, then removes the GhostFragment that
 * delivered it, committing even after state has been saved.
 */
package com.prironor.nbjk.utils

import android.content.Intent
import androidx.fragment.app.FragmentManager

class ActivityMessengerStartActivityForResult1(val callback: (Intent?) -> Unit, val fm: FragmentManager, val fragment: GhostFragment) : Function1<Intent?, Unit> {
    override fun invoke(intent: Intent?) {
        callback.invoke(intent)
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
