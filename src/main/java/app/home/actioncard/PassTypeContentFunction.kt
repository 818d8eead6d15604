/*
 * Recomposable function object that passes a stored text and description to one of two
 * composables. Kind 0 calls PackageScreen and every other kind calls SharedUtils.MedalBadge. Both
 * receive the stored flags with the low bit set, while the incoming int is ignored.
 */
package app.home.actioncard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.cognito.serializers.PackageScreen
import app.shared.SharedUtils

class PassTypeContentFunction(
    val text: String, val description: String, val flags: Int, val kind: Int
) : (Composer, Int) -> Unit {
    operator override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> PackageScreen(
                text,
                description,
                composer,
                updateChangedFlags(flags or 1)
            )

            else -> SharedUtils.MedalBadge(
                text,
                description,
                composer,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
