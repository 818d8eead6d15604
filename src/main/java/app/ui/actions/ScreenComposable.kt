/*
 * Captures the arguments of one PolicyCertificateCard call so Compose can replay it as a restart
 * lambda. All six values are fixed at construction, and changedFlags is passed with its lowest bit
 * set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.policy.PolicyCertificateCard
import insurance2.Cta2

class ScreenComposable(
    val widthDp: Int,
    val heightDp: Int,
    val contentType: Int,
    val screenConfig: Cta2,
    val context: Context,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        PolicyCertificateCard(widthDp, heightDp, contentType, screenConfig, context, composer, updateChangedFlags(changedFlags or 1))
    }
}
