package app.permission

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

/**
 * Asks the system for [permissions] once it is added, then closes and reports the answer: all
 * granted calls onPermissionAllow, a refusal that may be asked again calls onPermissionDeny, and a
 * refusal that the system no longer asks about calls onShowRationale.
 */
class PermissionDialog(
    private val permissions: List<String>,
    private val onPermissionAllow: () -> Unit,
    private val onPermissionDeny: () -> Unit,
    private val onShowRationale: () -> Unit
) : DialogFragment() {

    private val launcher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            dismissAllowingStateLoss()
            when {
                result.values.all { it } -> onPermissionAllow()
                permissions.any { shouldShowRequestPermissionRationale(it) } -> onPermissionDeny()
                else -> onShowRationale()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system's own prompt is the dialog, so this fragment shows no window of its own.
        showsDialog = false
        if (savedInstanceState == null) launcher.launch(permissions.toTypedArray())
    }
}
