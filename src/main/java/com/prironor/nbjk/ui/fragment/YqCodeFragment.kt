/*
 * Takes an invitation-code input and reports actions to an optional PageLoadListener. A text
 * watcher greys the confirm button when the field is blank and turns it blue otherwise. Confirm
 * passes the current text to the listener, and the send-code button signals a load start.
 */
package com.prironor.nbjk.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.databinding.FrgYqcodeInputLayoutBinding
import com.prironor.nbjk.listener.PageLoadListener
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

class YqCodeFragment : BaseVmDbFragment<BaseViewModel, FrgYqcodeInputLayoutBinding>() {

    companion object

    /**
     * Every button handler calls it null-safely, so with no listener set, clicks do nothing.
     */
    var listener: PageLoadListener? = null

    override fun initArguments(bundle: Bundle?) {
        binding.codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text, such as only spaces, counts as empty here, so the button turns grey.
                if (s.isNullOrBlank()) {
                    // Only the background changes; the button stays clickable even while grey.
                    binding.confirmButton.background = ResourcesCompat.getDrawable(
                        SDApplication.instance.resources,
                        R.drawable.bg_gray_shape_45, null
                    )
                } else {
                    binding.confirmButton.background = ResourcesCompat.getDrawable(
                        SDApplication.instance.resources,
                        R.drawable.bg_blue_shape_45, null
                    )
                }
            }
        })
        binding.confirmButton.setOnClickListener {
            // Sends page code 1 with the raw text, which may be empty or blank, because nothing
            // checks it here.
            listener?.onPageLoaded(
                1,
                binding.codeEditText.editableText.toString()
            )
        }
        binding.sendCodeButton.setOnClickListener {
            listener?.onLoadStart()
        }
    }

    override fun initView() {
    }

    override fun loadData() {
    }

    override val layoutId: Int
        get() = R.layout.frg_yqcode_input_layout
}
