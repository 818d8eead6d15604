/*
 * Finishes the context's Activity; does nothing if the context is not one.
 */
package app.ui.widget

import android.app.Activity
import android.content.Context

class FinishActivityAction(
    val context: Context,
    val caseId: Int
) : Function0<Unit> {
    override fun invoke() {
        (context as? Activity)?.finish()
    }
}
