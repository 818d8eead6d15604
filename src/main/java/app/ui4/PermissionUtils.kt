/*
 * Checks and requests Android runtime permissions, judging each one by
 * ContextCompat.checkSelfPermission. The two request methods run onPermissionAllow at once when
 * nothing is missing. Otherwise they show a non-cancelable PermissionDialog, tagged
 * "PermissionFragment", that receives the three callbacks. checkWithDexter instead hands the whole
 * list to the Dexter library and treats any request error as a denial.
 */
package app.ui4

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.karumi.dexter.listener.PermissionRequestErrorListener
import app.permission.PermissionDialog
import com.karumi.dexter.Dexter

object PermissionUtils {

    /**
     * An empty list gives true, because all on an empty collection returns true.
     */
    fun hasPermissions(context: Context, permissions: List<String>): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    fun requestPermission(
        context: Context,
        fragmentManager: FragmentManager,
        permission: String,
        onPermissionAllow: () -> Unit,
        onPermissionDeny: () -> Unit,
        onShowRationale: () -> Unit
    ) {
        val permissions = listOf(permission)
        // When the permission is already granted, no dialog is created and the callback runs on
        // the caller's thread.
        if (hasPermissions(context, permissions)) {
            onPermissionAllow()
        } else {
            PermissionDialog(
                permissions,
                onPermissionAllow,
                onPermissionDeny,
                onShowRationale
            ).apply {
                // The dialog cannot be dismissed by back or an outside tap, so it ends only
                // through its own buttons.
                isCancelable = false
            }.let {
                it.show(fragmentManager, "PermissionFragment")
            }
        }
    }

    fun requestPermissions(
        context: Context,
        fragmentManager: FragmentManager,
        allPermissions: List<String>,
        onPermissionAllow: () -> Unit,
        onPermissionDeny: () -> Unit,
        onShowRationale: () -> Unit
    ) {
        // Only the still-denied permissions are checked here, so hasPermissions sees either an
        // empty list and returns true, or a list it rejects.
        getDeniedPermissions(context, allPermissions).apply {
            if (hasPermissions(context, this))
                onPermissionAllow()
            else {
                PermissionDialog(
                    this,
                    onPermissionAllow,
                    onPermissionDeny,
                    onShowRationale
                ).apply {
                    isCancelable = false
                }.let {
                    it.show(fragmentManager, "PermissionFragment")
                }
            }
        }
    }

    /**
     * Keeps the input order and any duplicates; for example, two camera entries stay two if camera
     * is denied.
     */
    fun getDeniedPermissions(
        context: Context,
        allPermissions: List<String>
    ): ArrayList<String> {
        val permissionsArray = ArrayList<String>()
        allPermissions.forEach {
            if (ContextCompat.checkSelfPermission(context, it) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionsArray.add(it)
            }
        }
        return permissionsArray
    }

    fun checkWithDexter(
        context: Context,
        permissions: List<String>,
        onPermissionAllow: () -> Unit,
        onPermissionDeny: () -> Unit,
        onShowRationale: () -> Unit
    ) {
        // The three callbacks go to ListenerRegistry in the order rationale, deny, allow, which
        // differs from this method's parameter order.
        Dexter.withContext(context)
            .withPermissions(
                permissions
            ).withListener(
                ListenerRegistry(
                    onShowRationale,
                    onPermissionDeny,
                    onPermissionAllow
                )
            ).withErrorListener(
                PermissionRequestErrorListener { onPermissionDeny() }
            ).check()
    }
}
