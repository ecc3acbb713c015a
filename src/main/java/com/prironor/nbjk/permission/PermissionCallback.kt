package com.prironor.nbjk.permission

/**
 * The outcome of one PermissionRequest2.request. When some are granted and some denied, both
 * methods are called: onGranted first with allGranted false, then onDenied.
 */
interface PermissionCallback {

    fun onGranted(granted: List<String>, allGranted: Boolean)

    /**
     * permanentlyDenied is true when at least one denied permission can no longer be asked for
     * ("don't ask again"); only the settings page can grant it then.
     */
    fun onDenied(denied: List<String>, permanentlyDenied: Boolean)
}
