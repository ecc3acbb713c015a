package com.prironor.nbjk.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

object PermissionRequest2 {

    /**
     * Storage, for downloads and for picking pictures.
     */
    val permissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Location, for finding the nearby exam places.
     */
    val PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val nextKey = AtomicInteger()

    /**
     * With no permissions named, the storage ones are asked for. If all are granted already the
     * callback hears it at once; otherwise context must be a ComponentActivity, which shows the
     * system request and reports the answer.
     */
    fun request(context: Context, callback: PermissionCallback, vararg permissions: String) {
        val asked = if (permissions.isEmpty()) this.permissions else arrayOf(*permissions)
        if (asked.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted(asked.toList(), true)
            return
        }
        val activity = context as ComponentActivity
        // A registry entry without a lifecycle can be made at any time; it is dropped once the
        // answer is in.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_rq#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = asked.filter { result[it] == true }
            val denied = asked.filter { result[it] != true }
            if (denied.isEmpty()) {
                callback.onGranted(granted, true)
                return@register
            }
            if (granted.isNotEmpty()) callback.onGranted(granted, false)
            callback.onDenied(denied, denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
        launcher.launch(asked)
    }
}
