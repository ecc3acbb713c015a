/*
 * Navigation helpers: building an Intent for a reified activity class with typed extras, finishing
 * an activity with RESULT_OK and extras under a slide animation, and building shared-element
 * transition options from a fragment.
 */
package com.prironor.nbjk.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication

object ActivityNavigator {
    /**
     * An Intent for activity T with the given extras; the application context names the package.
     */
    inline fun <reified T : Activity> putPairExtras(vararg params: Pair<String, Any?>): Intent {
        return Intent(SDApplication.context, T::class.java).putPairExtras(*params)
    }

    inline fun finishWithResult(src: Activity, vararg params: Pair<String, Any>) {
        src.setResult(Activity.RESULT_OK, Intent().putPairExtras(*params))
        src.finish()
        // Called right after finish so that the push_right pair replaces the default exit
        // animation for this activity.
        src.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }

    fun makeSceneTransitionOptions(
        src: Fragment,
        view: View,
        transitionName: String
    ): ActivityOptionsCompat {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(
            src.requireActivity(),
            view,
            transitionName
        )
    }
}
