package com.prironor.nbjk.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.prironor.nbjk.changetheme.Coordinate
import com.prironor.nbjk.changetheme.LightTheme
import com.prironor.nbjk.changetheme.SimpleImageView
import com.prironor.nbjk.changetheme.ThemeManager
import com.prironor.nbjk.changetheme.ThemeResources
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import kotlin.math.hypot
import kotlin.math.max

/**
 * 可切换主题的Activity：布局外包一层根布局，切换主题时以圆形揭露动画从点击处展开新主题
 */
abstract class ThemeActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    companion object {
        private val rootViewId = View.generateViewId()

        /**
         * ThemeManager stops its parent walk at the view with this id when it measures a view's
         * position.
         */
        fun getRootViewId(): Int = rootViewId
    }

    //旧主题截图，动画期间垫在内容下面
    private lateinit var snapshotView: SimpleImageView
    private lateinit var contentView: View
    private var themeAnimating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both must be in place before super.onCreate, which builds the content view and runs
        // initView and initData.
        themeDecorEnabled = true
        ThemeManager.instance.init(this, getAppTheme())
        super.onCreate(savedInstanceState)
    }

    override fun initThemeDecorView(view: View) {
        contentView = view
        snapshotView = SimpleImageView(this)
        val rootView = FrameLayout(this)
        rootView.id = getRootViewId()
        rootView.addView(snapshotView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rootView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(rootView)
    }

    /**
     * 当前主题，默认日间主题
     */
    open fun getAppTheme(): ThemeResources = LightTheme()

    fun isThemeAnimating(): Boolean = themeAnimating

    /**
     * Applies theme at once when force is set or the content has no size yet; otherwise the new
     * theme is revealed in a circle growing from center over duration milliseconds.
     */
    fun changeTheme(theme: ThemeResources, center: Coordinate, duration: Long, force: Boolean) {
        val width = contentView.width
        val height = contentView.height
        if (force || width == 0 || height == 0) {
            ThemeManager.instance.getThemeLiveData().value = theme
            return
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        contentView.draw(Canvas(bitmap))
        snapshotView.bitmap = bitmap
        ThemeManager.instance.getThemeLiveData().value = theme

        val radius = hypot(
            max(center.x, width - center.x).toDouble(),
            max(center.y, height - center.y).toDouble()
        ).toFloat()
        val animator = ViewAnimationUtils.createCircularReveal(contentView, center.x, center.y, 0f, radius)
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                snapshotView.bitmap = null
                themeAnimating = false
            }
        })
        themeAnimating = true
        animator.start()
    }
}
