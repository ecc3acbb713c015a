/*
 * Drives a text entry page with two buttons. The confirm button's background turns blue while the
 * input holds non-blank text and gray while it is blank. Confirm sends 0 and the current text to
 * onPageLoaded on an optional PageLoadListener. The online-purchase button calls onLoadStart on
 * that same listener.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.databinding.FrgJhCodeLayoutBinding
import com.prironor.nbjk.listener.PageLoadListener
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

class JhCodeFragment : BaseVmDbFragment<BaseViewModel, FrgJhCodeLayoutBinding>() {

    /**
     * Set by the host; while it is null, both buttons do nothing when clicked.
     */
    var listener: PageLoadListener? = null

    companion object {}

    override val layoutId: Int
        get() = R.layout.frg_jh_code_layout

    override fun loadData() = Unit

    override fun createObserver() = Unit

    var inputText = ""
    override fun initArguments(bundle: Bundle?) {
        binding.tvInputMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the colour tracks the text; before the first edit the
                // button keeps its layout background. Input that is only whitespace counts as
                // blank.
                if (s.isNullOrBlank()) {
                    binding.confirmDialogBt.background = ResourcesCompat.getDrawable(
                        SDApplication.instance.resources,
                        R.drawable.bg_gray_shape_45,
                        null
                    )
                } else {
                    binding.confirmDialogBt.background = ResourcesCompat.getDrawable(
                        SDApplication.instance.resources,
                        R.drawable.bg_blue_shape_45,
                        null
                    )
                }
            }
        })
        binding.confirmDialogBt.setOnClickListener {
            // Sends the text as typed, even when it is blank; the gray background does not disable
            // the button.
            listener?.onPageLoaded(0, binding.tvInputMessage.editableText.toString())
        }
        binding.purchaseOnlineBt.setOnClickListener {
            listener?.onLoadStart()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
