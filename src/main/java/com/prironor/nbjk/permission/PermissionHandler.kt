package com.prironor.nbjk.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

/**
 * For permissions that can no longer be asked for: only the app's settings page can grant them.
 */
object PermissionHandler {

    /**
     * Opens the app's details page in the system settings.
     */
    fun openSettings(context: Context, denied: List<String>) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        // A non-activity context needs a new task to start the settings page.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Explains first, and opens the settings page only when the user agrees.
     */
    fun showSettingsDialog(context: Context, denied: List<String>) {
        AlertDialog.Builder(context)
            .setTitle("权限申请")
            .setMessage("所需权限已被拒绝，请在设置中手动开启")
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ -> openSettings(context, denied) }
            .show()
    }
}
