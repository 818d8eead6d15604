// Library internals that R8 merged into ClickActionListener, moved here unchanged: no caller reaches them (a snackbar's
// action click, the AWS Amplify dev menu's click and the Crisp chat SDK's click). Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.abha.ui2

import android.content.Context
import android.view.View
import com.amplifyframework.devmenu.DevMenuFileIssueFragment
import ui.clicks2.AppSnackbar

class ClickActionListenerLibraryCopies(val clickType: Int, val target: Any, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
        19 -> {
            val action = target as () -> Unit
            val snackbar = payload as AppSnackbar
            // The action runs before the snackbar is dismissed.
            action.invoke()
            snackbar.dismissWithEvent(3)
        }
        20 -> DevMenuFileIssueFragment.D(target as DevMenuFileIssueFragment, payload as Context, view)
        28 -> im.crisp.client.internal.q.b_2.b(
            target as im.crisp.client.internal.q.b_2,
            payload as im.crisp.client.internal.h.c_2.a_2,
            view
        )
        }
    }
}
