package compat

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

/** The API 33 form of getPackageInfo (PackageInfoFlags instead of int flags) that the install checks call. */
@RequiresApi(33)
object PackageManagerApi33 {
    fun packageInfoFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)

    fun getPackageInfo(packageManager: PackageManager, packageName: String, flags: PackageManager.PackageInfoFlags): PackageInfo =
        packageManager.getPackageInfo(packageName, flags)
}
