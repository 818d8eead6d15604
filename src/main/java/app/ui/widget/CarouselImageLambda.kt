@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.widget

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitImageModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class CarouselImageLambda(
    val model: CarouselPortraitImageModel?,
    val text: String?,
    val onClick: (Any?, Any?) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val caseId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Every caseId takes the same branch. The incoming changed flags are ignored, and the flags
     * captured at construction are passed on with their lowest bit set.
     */
    override fun invoke(_composer: Composer, `$changed`: Int) {
        when(caseId){
            else -> {
                CarouselPortraitImage(
                    model,
                    text,
                    onClick,
                    _composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
            }
        }
    }
}
