/*
 * Builds a bottom-anchored, non-cancelable settings sheet for the question screen. It holds three
 * switches (auto-advance, voice tips, night theme) and a font-size seek bar. Callers seed it with
 * the chained setters, which update both the backing field and the widget, and attach an
 * OptionsListener and a PageListener. While it is open, night-theme toggles and seek-bar moves are
 * reported live, but the other two switches only change local state. Finish reports the current
 * widget values through onOptionsChanged and cancel calls onReset; both then dismiss the sheet and
 * drop the two listeners.
 */
package com.prironor.nbjk.dialog

import android.content.Context
import android.view.Gravity
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.widget.SwitchView

/**
 * @description: 问题界面设置
 */

class QuestionSettingDialog {

    /**
     * The context is nullable here, but applyNightTheme dereferences it with !!, so a builder made
     * with null must never have its theme applied.
     */
    class Builder(context: Context?) : BaseDialog.Builder<Builder>(context) {

        /**
         * Views are looked up lazily on first use. Init reads them only after setContentView, so
         * every lookup targets the inflated settings layout.
         */
        private val nextQuestionSwitch by lazy { findViewById<SwitchView>(R.id.nextQuestionSv) }
        private val voiceTipSwitch by lazy { findViewById<SwitchView>(R.id.voiceTsSv) }
        private val nightThemeSwitch by lazy { findViewById<SwitchView>(R.id.nightThemeSv) }
        private val fontSizeSeekBar by lazy { findViewById<AppCompatSeekBar>(R.id.seekbar) }

        // 设置是否自动进入下一题
        private var nextQuestionOn = true

        // 是否开启夜间模式
        private var nightTheme = false

        // 是否开启语音提示
        private var voiceTipOn = true

        // 进度条进度
        private var progress = 0

        /**
         * Receives the night-theme toggles, the final options and the reset on cancel. It is
         * cleared after either button dismisses the sheet.
         */
        private var settingListener: OptionsListener? = null
        /**
         * Gets every seek-bar progress change while the sheet is open. Like settingListener, it is
         * set to null on dismissal.
         */
        private var progressListener: PageListener? = null

        init {
            setAnimStyle(R.style.BottomAnimStyle)
            setGravity(Gravity.BOTTOM)
            setCancelable(false)
            setContentView(R.layout.frg_question_setting_layout)

            // Each handler mirrors the new state into its field and re-applies it to the switch,
            // so the view and the field agree.
            nextQuestionSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                override fun onOpen(view: SwitchView) {
                    nextQuestionOn = true
                    nextQuestionSwitch.setOpened(true)
                }

                override fun onClose(view: SwitchView) {
                    nextQuestionOn = false
                    nextQuestionSwitch.setOpened(false)
                }
            })

            voiceTipSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                override fun onOpen(view: SwitchView) {
                    voiceTipOn = true
                    voiceTipSwitch.setOpened(true)
                }

                override fun onClose(view: SwitchView) {
                    voiceTipOn = false
                    voiceTipSwitch.setOpened(false)
                }
            })

            // Unlike the other two switches, this one notifies settingListener at once, so the
            // caller hears of the change before Finish is pressed.
            nightThemeSwitch.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                override fun onOpen(view: SwitchView) {
                    nightThemeSwitch.setOpened(true)
                    nightTheme = true
                    settingListener?.onViewToggled(view, true)
                }

                override fun onClose(view: SwitchView) {
                    nightThemeSwitch.setOpened(false)
                    nightTheme = false
                    settingListener?.onViewToggled(view, false)
                }
            })

            // Progress changes are forwarded whether the user made them or not. A later
            // setProgress therefore reaches the listener only if setProgressListener was called
            // first; for example, setProgress(3) with no listener set yet notifies nobody.
            fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    progressListener?.onPageSelected2(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            // 取消
            findViewById<TextView>(R.id.cancelTv).setOnClickListener {
                // On cancel, onReset runs before dismissal, and then both listeners are dropped so
                // later widget events reach no caller.
                settingListener?.onReset()
                this.dismiss()
                settingListener = null
                progressListener = null
            }

            // 完成
            findViewById<TextView>(R.id.finishTv).setOnClickListener {
                // Values are read from the widgets, not from the fields, so the result is whatever
                // the switches and seek bar show when Finish is tapped.
                settingListener?.onOptionsChanged(
                    fontSizeSeekBar.progress,
                    nextQuestionSwitch.isOpened(),
                    voiceTipSwitch.isOpened(), nightThemeSwitch.isOpened()
                )
                this.dismiss()
                settingListener = null
                progressListener = null
            }

        }

        /**
         * Paints the root background and five labels. Night uses nightQuestionBackground, with
         * nightTextColor2 for the four option labels and nightTextColor for the title. Day uses
         * white and colorTextPrimary for all five labels.
         */
        fun applyNightTheme(isNightTheme: Boolean) {
            if (isNightTheme) {
                findViewById<ConstraintLayout>(R.id.rootView).setBackgroundColor(
                    ContextCompat.getColor(context!!, R.color.nightQuestionBackground)
                )
                findViewById<TextView>(R.id.nextQuestionTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.nightTextColor2)
                )
                findViewById<TextView>(R.id.voiceTsTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.nightTextColor2)
                )
                findViewById<TextView>(R.id.openNightTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.nightTextColor2)
                )
                findViewById<TextView>(R.id.modifyTextSizeTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.nightTextColor2)
                )
                findViewById<TextView>(R.id.settingTitleTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.nightTextColor)
                )
            } else {
                findViewById<ConstraintLayout>(R.id.rootView).setBackgroundColor(
                    ContextCompat.getColor(context!!, com.just.agentweb.R.color.white)
                )
                findViewById<TextView>(R.id.nextQuestionTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.colorTextPrimary)
                )
                findViewById<TextView>(R.id.voiceTsTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.colorTextPrimary)
                )
                findViewById<TextView>(R.id.openNightTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.colorTextPrimary)
                )
                findViewById<TextView>(R.id.modifyTextSizeTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.colorTextPrimary)
                )
                findViewById<TextView>(R.id.settingTitleTv).setTextColor(
                    ContextCompat.getColor(context!!, R.color.colorTextPrimary)
                )
            }
        }

        fun getSettingListener(): OptionsListener? {
            return settingListener
        }

        /**
         * The chained seed setters update both the field and the switch, and setNightTheme also
         * recolors the sheet through applyNightTheme.
         */
        fun setNextQuestionOpened(open: Boolean): Builder {
            nextQuestionOn = open
            nextQuestionSwitch.setOpened(open)
            return this
        }

        fun setNightTheme(isNightTheme: Boolean): Builder {
            nightTheme = isNightTheme
            nightThemeSwitch.setOpened(isNightTheme)
            this.applyNightTheme(isNightTheme)
            return this
        }

        fun setVoiceTipOn(voiceTipOn: Boolean): Builder {
            this.voiceTipOn = voiceTipOn
            voiceTipSwitch.setOpened(voiceTipOn)
            return this
        }

        fun setSettingListener(settingListener: OptionsListener): Builder {
            this.settingListener = settingListener
            return this
        }

        /**
         * These state-only setters change the backing field but leave the switch as it is, so
         * neither the widget nor the Finish result changes.
         */
        fun setNextQuestionOpenedState(open: Boolean) {
            nextQuestionOn = open
        }

        fun setNightThemeState(isNightTheme: Boolean) {
            nightTheme = isNightTheme
        }

        fun setVoiceTipState(voiceTipOn: Boolean) {
            this.voiceTipOn = voiceTipOn
        }

        /**
         * Moving the seek bar here fires onProgressChanged, so a progress listener set beforehand
         * also receives this value.
         */
        fun setProgress(progress: Int): Builder {
            this.progress = progress
            fontSizeSeekBar.progress = progress
            return this
        }

        fun setProgressListener(progressListener: PageListener): Builder {
            this.progressListener = progressListener
            return this
        }

    }

}
