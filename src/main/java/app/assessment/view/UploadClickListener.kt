/*
 * Runs the stored upload action on every click. Both index branches call it the same way, so index
 * does not change the behaviour.
 */
package app.assessment.view

import android.view.View

class UploadClickListener(
    @JvmField val index: Int,
    @JvmField val uploadRunnable: Function0<Unit>
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                uploadRunnable.invoke()
            }

            else -> {
                uploadRunnable.invoke()
            }
        }
    }
}
