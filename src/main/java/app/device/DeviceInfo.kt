/*
 * Captures the device model, manufacturer and screen pixel size once, when the object is
 * constructed.
 */
package app.device

import android.content.Context
import android.os.Build

class DeviceInfo(val context: Context) {

    val model: String = Build.MODEL

    val brand: String = Build.MANUFACTURER

    val width: Int = context.resources.displayMetrics.widthPixels

    val height: Int = context.resources.displayMetrics.heightPixels

}
