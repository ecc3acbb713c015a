/*
 * Keeps the current theme in a LiveData and the activity given to init, and runs theme switches
 * through that activity. changeTheme acts only when the activity is a ThemeActivity, the new
 * theme's id differs from the current one, and no theme animation is running. switchTheme finds
 * the animation centre by adding up layout offsets from the tapped view up to the ThemeActivity
 * root. Helpers pick light or dark status and navigation bar icons from how bright a color is.
 */
package com.prironor.nbjk.changetheme

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.prironor.nbjk.ui.activity.ThemeActivity

class ThemeManager {

    /**
     * Set here only by init when empty. Other code can replace it through getThemeLiveData, and
     * getCurrentTheme reads it back.
     */
    private val themeLiveData = MutableLiveData<ThemeResources>()

    private var activity: AppCompatActivity? = null

    companion object {
        var instance = ThemeManager()
            private set
    }

    fun init(activity: AppCompatActivity, defaultTheme: ThemeResources) {
        // Only the first init installs the default, so a recreated activity keeps the theme
        // already chosen.
        if (themeLiveData.value == null) {
            themeLiveData.value = defaultTheme
        }
        this.activity = activity
    }

    /**
     * Until init runs again, changeTheme has no activity and does nothing.
     */
    fun clearActivity() {
        this.activity = null
    }

    fun getThemeLiveData(): MutableLiveData<ThemeResources> {
        return themeLiveData
    }

    fun getCurrentTheme(): ThemeResources? {
        return getThemeLiveData().value
    }

    fun switchTheme(newTheme: ThemeResources, view: View, duration: Long = 600L) {
        changeTheme(newTheme, getViewCenter(view), duration)
    }

    fun changeTheme(
        theme: ThemeResources,
        center: Coordinate,
        duration: Long = 600L,
        force: Boolean = false
    ) {
        val currentActivity = activity
        // A null activity, or one that is not a ThemeActivity, makes the call a silent no-op.
        if (currentActivity is ThemeActivity<*, *>) {
            //主题不同且当前没有切换动画时才切换
            if (getCurrentTheme()?.id() != theme.id() && !currentActivity.isThemeAnimating()) {
                currentActivity.changeTheme(theme, center, duration, force)
            }
        }
    }

    fun getAbsoluteLeft(view: View): Int {
        // The view must sit inside the layout whose id is ThemeActivity.getRootViewId(), because
        // climbing past the window would cast a non-View parent. Only layout positions are added.
        // Example: left 10 in a parent at left 30 directly under the root gives 40.
        return if ((view.parent as View).id == ThemeActivity.getRootViewId()) {   //父视图为根布局时停止
            view.left
        } else {
            view.left + getAbsoluteLeft(view.parent as View)    //递归统计左边距
        }
    }

    fun getAbsoluteTop(view: View): Int {
        return if ((view.parent as View).id == ThemeActivity.getRootViewId()) {   //父视图为根布局时停止
            view.top
        } else {
            view.top + getAbsoluteTop(view.parent as View)  //递归统计上边距
        }
    }

    /**
     * Integer division is used. Example: absolute left 40 and width 101 give x = 40 + 50 = 90.
     */
    fun getViewCenter(view: View): Coordinate {
        return Coordinate(
            (getAbsoluteLeft(view) + view.width / 2),
            getAbsoluteTop(view) + view.height / 2
        )
    }

    fun isLightColor(color: Int): Boolean {
        // Weighted brightness on a 0–255 scale. White gives 255 and is light. Pure red gives 255 ×
        // 0.299 ≈ 76 and is dark, so light icons are chosen.
        return Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 > 127
    }

    fun setLightNavigationBar(activity: Activity, color: Int) {
        // Light navigation bar icons exist from API 26, so on older versions the flags are left as
        // they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.window.decorView.let {
                val flags = it.systemUiVisibility
                it.systemUiVisibility =
                    if (isLightColor(color)) {
                        flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    } else {
                        flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    }
            }
        }
    }

    fun setLightStatusBar(activity: Activity, color: Int) {
        // Needs API 23, and rewrites systemUiVisibility only when the light-status flag actually
        // has to change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.decorView.let {
                val flags = it.systemUiVisibility
                if (isLightColor(color)) {
                    if (flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0) {
                        it.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                } else {
                    if (flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
                        it.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
            }
        }
    }
}
