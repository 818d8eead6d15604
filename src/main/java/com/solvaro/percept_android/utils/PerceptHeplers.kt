/*
 * Collects app and device attributes as key-value pairs from the Android package manager, the
 * telephony service and the Build constants.
 */
package com.solvaro.percept_android.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager

internal fun getAppInfo(context: Context): List<Pair<String, String>> {
    return try {
        val pInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        val label = context.packageManager.getApplicationLabel(pInfo.applicationInfo)
        val name = label.toString()
        val versionName = pInfo.versionName
        val versionCode = pInfo.versionCode
        listOf(
            "app_name" to name,
            "app_version" to versionName,
            "app_build" to versionCode.toString()
        )
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        listOf()
    }
}

internal fun getDeviceInfo(context: Context): List<Pair<String, String>> {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // Falls back to "unknown" when no TelephonyManager is available.
    val carrierName = telephonyManager?.networkOperatorName ?: "unknown"

    return listOf(
        "carrier" to carrierName,
        "device_manufacturer" to Build.MANUFACTURER,
        "device_name" to Build.DEVICE,
        "device_model" to Build.MODEL,
        "os_name" to "ANDROID",
        "os_version" to Build.VERSION.SDK_INT.toString(),
        "os_version_release" to Build.VERSION.RELEASE
    )
}
