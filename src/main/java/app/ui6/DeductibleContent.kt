/*
 * Stores the arguments of an M_2.e call and repeats it with the Composer passed in, ignoring
 * changed and passing the stored flags with their lowest bit set.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.work.M_2
import app.insurance2.Deductible

public class DeductibleContent(
  private val deductible: Deductible,
  private val fontSize: Float,
  private val modifier: Modifier,
  private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(composer: Composer, changed: Int) {
    M_2.e(
      deductible,
      fontSize,
      modifier,
      composer,
      updateChangedFlags(changedFlags or 1)
    )
  }
}
