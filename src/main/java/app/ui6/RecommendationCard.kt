/*
 * Stores the arguments of one M_2.f call, from modifier through recommendedSuperTopUpCoverage, and
 * repeats that call with the Composer it is given, so the same content can be redrawn with no
 * outside state.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.work.M_2
import app.insurance2.Deductible
import org.json.JSONObject

public class RecommendationCard(
    private val modifier: Modifier,
    private val userOid: String,
    private val recommendedCoverage: String,
    private val priority: Int,
    private val recommendedPremium: String,
    private val ctaTitle: String,
    private val index: Int,
    private val ctaParam: JSONObject,
    private val productId: String,
    private val coverageItems: List<*>,
    private val count: Int,
    private val deductible: Deductible,
    private val recommendedSuperTopUpCoverage: String,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the first stored flags word gets its lowest bit set
        // before updateChangedFlags, while the second passes through unchanged, so the two words
        // are handled differently.
        M_2.f(
            modifier,
            userOid,
            recommendedCoverage,
            priority,
            recommendedPremium,
            ctaTitle,
            index,
            ctaParam,
            productId,
            coverageItems,
            count,
            deductible,
            recommendedSuperTopUpCoverage,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2)
        )
    }
}
