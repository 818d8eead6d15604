/*
 * Stores the arguments of one AbhaWebView call so Compose can run it as a (Composer, Int)
 * function. Each invocation passes the same stored values back, together with the stored changed
 * mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package login.ui

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.ProfileViewModel

internal class LoginScreenLambda(
    private val allowBack: Boolean,
    private val mobile: String,
    private val oid: String,
    private val context: Context,
    private val onWebViewCreated: (WebView) -> Unit,
    private val onLoginSuccess: (String) -> Unit,
    private val userViewModel: ProfileViewModel,
    private val isNewUser: Boolean,
    private val onBackClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument is ignored. The lowest bit of the stored changed value is set before it
     * goes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        AbhaWebView(
            allowBack,
            mobile,
            oid,
            context,
            onWebViewCreated,
            onLoginSuccess,
            userViewModel,
            isNewUser,
            onBackClick,
            composer,
            updateChangedFlags(changed or 0b1)
        )
    }
}
