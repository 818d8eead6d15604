/*
 * Draws one entry of a lazy list of doctors. The item at the given index becomes a DoctorCard,
 * sized by the captured width fraction, with a FragmentCallback bound to the fragment.
 */
package app.obvolio.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.callbacks.FragmentCallback
import app.ui.common.DoctorCard
import com.cysalix.eka.base.model.Doctor

class DoctorItemContent(
    private val doctors: List<Doctor?>,
    private val cardWidthFraction: Float,
    private val fragment: SelfAssessmentFragment
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * A null entry draws nothing and yields Unit. An index past the end of the list throws, and
     * the last Int parameter is not read.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, idx: Int) =
        doctors[index]?.let { doctor ->
            DoctorCard(
                scope.d(Modifier, cardWidthFraction),
                doctor, FragmentCallback(fragment, 5), composer, 64
            )
        } ?: Unit
}
