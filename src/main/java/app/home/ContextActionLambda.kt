/*
 * Picks one composable section by factoryId and draws it with the stored context and flags. Ids 0
 * to 8 map to the profile sections and the two DisabledOptionFragment pieces. Any other value,
 * negatives included, falls through to EditorWebSocket.userInfoCard.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContextActionLambda(
    private val context:Context,
    private val changed:Int,
    private val factoryId:Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer:Composer, i:Int) {
        // Every branch gets the same flags: the low bit is ORed in before updateChangedFlags.
        val changedv = updateChangedFlags(changed or 1)
        when(factoryId){
            0 -> ProfileMenuSection(context, composer, changedv)
            1 -> ProfileSupportSection(context, composer, changedv)
            2 -> ProfileAboutSection(context, composer, changedv)
            3 -> ProfileAccountSection(context, composer, changedv)
            4 -> ProfileAppSection(context, composer, changedv)
            5 -> ProfileLegalSection(context, composer, changedv)
            6 -> ProfileHealthIdSection(context, composer, changedv)
            7 -> DisabledOptionFragment.OptionContent(context, composer, changedv)
            8 -> DisabledOptionFragment.OptionHeader(context, composer, changedv)

            else -> EditorWebSocket.userInfoCard(context, composer, changedv)
        }

    }
}
