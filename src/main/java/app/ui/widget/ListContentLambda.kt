/*
 * Holds a list model and its layout arguments as a function object that a Composer can call later.
 * Each call renders the list either as a block or as a sheet, chosen by listContentUniqueKey, and
 * forwards exitAnimation as the recompose flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ListModel
import app.cognito.serializers.PackageScreenKt
import app.util.AppUtils

class ListContentLambda(
    private val modifier: Modifier,
    private val listModel: ListModel,
    private val exitAnimation: Int,
    private val listContentUniqueKey: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changed is ignored. exitAnimation with its lowest bit set is passed on as the flags.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Only key 0 gives ListBlock; every other value, negatives included, gives ListSheet.
        when (listContentUniqueKey) {
            0 -> PackageScreenKt.ListBlock(
                modifier,
                listModel,
                composer,
                updateChangedFlags(exitAnimation or 1),
            )

            else -> AppUtils.ListSheet(
                modifier,
                listModel,
                composer,
                updateChangedFlags(exitAnimation or 1),
            )
        }
    }
}
