/*
 * Defines a font-size builder on UIDialog.Builder. Its confirm button reports the seek-bar
 * progress to a WordSizeListener, and its cancel button does not.
 */
package com.prironor.nbjk.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import com.money.NiuBiJiaKao.R

class ResizeWordDialog {

    class Builder protected constructor() :
        UIDialog.Builder<Builder>(null), BaseDialog.DialogCallback {

        private lateinit var fontSizeSeekBar: AppCompatSeekBar
        private var wordSizeListener: WordSizeListener? = null


        interface WordSizeListener {
            fun onWordSizeSelected(progress: Int)
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.tv_ui_cancel -> {
                    dismiss()
                    wordSizeListener = null
                }
                // Confirm dismisses first, then reports the seek-bar value, and then drops the
                // listener so it cannot fire again until another one is set.
                R.id.tv_ui_confirm -> {
                    dismiss()
                    wordSizeListener?.onWordSizeSelected(fontSizeSeekBar.progress)
                    wordSizeListener = null
                }
            }
        }

        override fun onShow(dialog: BaseDialog) {
        }
    }

}
