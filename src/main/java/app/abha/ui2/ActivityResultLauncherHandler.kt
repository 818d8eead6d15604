/*
 * Routes a navigation intent to one of the fragment's launchers: case 0 adds reorder-to-front and
 * uses aadhaarResultLauncher, and any other index uses permissionLauncher.
 */
package app.abha.ui2

import android.content.Intent

class ActivityResultLauncherHandler(val fragment: FetchRecordsFragment, val caseIndex: Int) : Function2<Intent, ArrayList<Intent>, Unit> {
    override fun invoke(intent: Intent, list: ArrayList<Intent>) {
        when (caseIndex) {
            0 ->{
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                 fragment.aadhaarResultLauncher.launch(intent)
            }
            else ->{
                fragment.permissionLauncher.launch(intent)
            }
        }
    }
}
