package app.ui.widget

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitImageModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

class CarouselImageLambda(
    val model: CarouselPortraitImageModel?,
    val text: String?,
    val onClick: (Any?, Any?) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val caseId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Every caseId takes the same branch. The incoming changed flags are ignored; the composable is
     * called through a composable lambda, so the captured flags are not passed on.
     */
    override fun invoke(_composer: Composer, `$changed`: Int) {
        when(caseId){
            else -> {
                (@Composable { CarouselPortraitImage(
                    model,
                    text,
                    onClick,
                ) } as (Composer, Int) -> Unit)(_composer, 0)
            }
        }
    }
}
