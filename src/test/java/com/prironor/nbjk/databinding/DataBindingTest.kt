/*
 * Checks that data-bound layouts inflate to their generated binding classes, that binding fields
 * point at the inflated views, and that pending bindings run without error; the plain Application
 * from Config keeps the app's own start-up out of the test.
 */
package com.prironor.nbjk.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {
    @Test
    fun inflatedLayoutComesBackAsItsBindingImplWithItsViews() {
        // Wrapped in the app theme so the layouts inflate with its attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<FrgJhCodeLayoutBinding>(
            LayoutInflater.from(context), R.layout.frg_jh_code_layout, null, false
        )
        assertTrue(binding is FrgJhCodeLayoutBindingImpl)
        // assertSame asks for the very view object in the tree, not just a view with the same id.
        assertSame(binding.root.findViewById(R.id.confirmDialogBt), binding.confirmDialogBt)
        assertSame(binding.root.findViewById(R.id.tv_input_message), binding.tvInputMessage)
        binding.executePendingBindings()

        val classify = DataBindingUtil.inflate<ActivityClassifyExerciseLayoutBinding>(
            LayoutInflater.from(context), R.layout.activity_classify_exercise_layout, null, false
        )
        // The field name here does not follow the view id, yet it must still be that view.
        assertSame(classify.root.findViewById(R.id.wxtishiTitleTv), classify.titleText)
    }

    @Test
    fun everyDataBoundLayoutInflatesAsItsBindingImplAndBinds() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // Adding or removing a data-bound layout changes this count, so the test has to change
        // with it.
        assertEquals(38, layouts.size)
        val failures = ArrayList<String>()
        // Sorted so that failures come out in a stable order by tag.
        for ((tag, layoutId) in layouts.toSortedMap()) {
            // "layout/frg_jh_code_layout_0" -> FrgJhCodeLayoutBindingImpl
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val implName = "com.prironor.nbjk.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
                assertEquals(name, implName, binding.javaClass.name)
                binding.executePendingBindings()
            } catch (e: Throwable) {
                failures.add("$name: $e")
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
