/*
 * Keeps one shared wait-dialog builder for all activities and fragments: showing replaces any
 * visible dialog, dismissing closes it and clears the reference, and updating reuses it.
 */
package com.prironor.nbjk.ext

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.prironor.nbjk.dialog.WaitDialog

/**
 * This is file-wide, so a dialog shown from one screen is dismissed by a call from any other.
 */
private var waitDialog: WaitDialog.Builder? = null

/**
 * 关闭请求数据对话框
 */
fun AppCompatActivity.dismissWaitDialog() {
    waitDialog?.apply {
        // A null isShowing result is treated as not showing.
        if (isShowing() ?: false) {
            waitDialog?.dismiss()
        }
    }
    waitDialog = null
}

/**
 * 关闭请求数据对话框
 */
fun Fragment.dismissWaitDialog() {
    waitDialog?.apply {
        if (isShowing() ?: false) {
            waitDialog?.dismiss()
        }
    }
    waitDialog = null
}

/**
 * 加载中
 */
fun AppCompatActivity.showWaitDialog(ctx: Context, message: String) {
    if (isFinishing) {
        return
    }
    waitDialog?.apply {
        if (isShowing() ?: false) {
            dismissWaitDialog()
        }
    }
    waitDialog = WaitDialog.Builder(ctx)
    waitDialog?.setMessage(message)?.show()
}

/**
 * 加载中
 */
fun Fragment.showWaitDialog(ctx: Context, message: String) {
    if (activity == null || activity?.isFinishing!!) {
        return
    }
    waitDialog?.apply {
        if (isShowing() ?: false) {
            dismissWaitDialog()
        }
    }
    waitDialog = WaitDialog.Builder(ctx)
    waitDialog?.setMessage(message)?.show()
}

fun AppCompatActivity.updateWaitDialogMessage(message: String) {
    if (isFinishing) {
        return
    }
    // Does nothing when no dialog has been shown since the last dismiss.
    waitDialog?.setMessage(message)?.show()
}
