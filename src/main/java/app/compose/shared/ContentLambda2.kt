/*
 * Bundles the arguments for one of two composable calls into a single object that can be called
 * with a Composer and an Int. The private primary constructor keeps every argument in shared slots
 * typed Any, tagged by kind. Each public constructor fixes the kind and decides which slot holds
 * which argument. invoke casts the slots back and forwards them, along with the Composer it
 * receives, to the matching composable.
 */
package app.compose.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.state2.LeaderboardViewModel
import app.util.AppUtils
import app.bpm.premium.ScaleSummaryScreen
import com.cysalix.bpm.model.NonPassUser
import com.cysalix.bpm.model.PremiumSection
import com.cysalix.bpm.model.Scale

// Re-invokes the composable selected by kind with the captured arguments.
class ContentLambda2 private constructor(
    private val kind: Int,
    private val viewModelOrScale: Any,
    private val changeOrCoinsWidget: Any?,
    private val addPlayerTextOrNonPassUser: Any?,
    private val summaryTextOrConfidenceClick: Any?,
    private val onLongPressOrMeasureAgain: () -> Unit,
    private val maxVisibleOrPremiumSection: Any?,
    private val showAddFiles: Boolean,
    private val avatarOrBuyPass: Any,
    private val titleOrCardClick: Any?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 stores each argument in the slot whose first name it carries. For example, change
     * goes to changeOrCoinsWidget and avatar goes to avatarOrBuyPass.
     */
    constructor(
        viewModel: LeaderboardViewModel,
        change: Long?,
        addPlayerText: String?,
        summaryText: String?,
        onLongPress: () -> Unit,
        maxVisible: Long?,
        showAddFiles: Boolean,
        avatar: String,
        title: String?,
        changed: Int
    ) : this(0, viewModel, change, addPlayerText, summaryText, onLongPress, maxVisible, showAddFiles, avatar, title, changed)

    /**
     * Kind 1 does not follow parameter order: nonPassUser goes to the third slot,
     * onConfidenceClick to the fourth and premiumSection to maxVisibleOrPremiumSection. invoke
     * must read each value back from exactly these slots.
     */
    constructor(
        scale: Scale,
        coinsWidget: @Composable () -> Unit,
        premiumSection: PremiumSection?,
        nonPassUser: NonPassUser?,
        showAddFiles: Boolean,
        onConfidenceClick: (Scale) -> Unit,
        onBuyPass: (PremiumSection) -> Unit,
        onMeasureAgain: () -> Unit,
        onCardClick: (PremiumSection) -> Unit,
        changed: Int
    ) : this(1, scale, coinsWidget, nonPassUser, onConfidenceClick, onMeasureAgain, premiumSection, showAddFiles, onBuyPass, onCardClick, changed)

    /**
     * The casts are unchecked because function types are erased at runtime. A lambda of the wrong
     * shape in a slot would pass the cast and fail only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // Only kind 0 selects the header; any other value goes to the scale summary.
        when (kind) {
            // The p2 argument is ignored. Instead, the stored changed flags are passed with bit 0
            // set, so a stored 6 becomes 7 before updateChangedFlags.
            0 -> AppUtils.LeaderboardHeader(
                viewModelOrScale as LeaderboardViewModel,
                changeOrCoinsWidget as Long?,
                addPlayerTextOrNonPassUser as String?,
                summaryTextOrConfidenceClick as String?,
                onLongPressOrMeasureAgain,
                maxVisibleOrPremiumSection as Long?,
                showAddFiles,
                avatarOrBuyPass as String,
                titleOrCardClick as String?,
                p1,
                updateChangedFlags(changed or 1)
            )

            else -> ScaleSummaryScreen.showScaleSummary(
                viewModelOrScale as Scale,
                changeOrCoinsWidget as @Composable () -> Unit,
                maxVisibleOrPremiumSection as PremiumSection?,
                addPlayerTextOrNonPassUser as NonPassUser?,
                showAddFiles,
                summaryTextOrConfidenceClick as (Scale) -> Unit,
                avatarOrBuyPass as (PremiumSection) -> Unit,
                onLongPressOrMeasureAgain,
                titleOrCardClick as (PremiumSection) -> Unit,
                p1,
                updateChangedFlags(changed or 1)
            )

        }
    }
}
