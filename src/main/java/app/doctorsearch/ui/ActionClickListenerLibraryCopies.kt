// Library internals (Firebase In-App Messaging display) that R8 merged into ActionClickListener, moved here unchanged:
// nothing in the app builds this kind. Like the other library copies, this file stays out of the build (README).
package app.doctorsearch.ui

import android.app.Activity
import android.view.View
import fiamlistener.FiamActionListener
import fiamtypes.FiamActionType
import fiamdisplay.FiamManager
import fiamlog.FiamLogger

class ActionClickListenerLibraryCopies private constructor(
    private val tag: Int,
    private val payload: Any?,
    private val sink: Any?
) : View.OnClickListener {

    /**
     * Always uses tag 2, so only the dismissal branch runs.
     */
    constructor(owner: FiamManager, payload: Activity) : this(2, payload, owner)

    override fun onClick(view: View?) {
        when (tag) {
            else -> {
                val manager = sink as FiamManager
                val holder = manager.actionHolder
                // The listener is notified before the message is removed. Clearing actionHolder
                // afterwards means a repeat click finds no holder to notify.
                if (holder != null) {
                    (holder as FiamActionListener).onDismissed(FiamActionType.CLICK)
                }
                FiamLogger.debug("Dismissing fiam")
                manager.removeDisplayedMessage(payload as Activity)
                manager.currentMessage = null
                manager.actionHolder = null
            }
        }
    }
}
