/*
 * Stores the arguments of an M_2.c call, from amount to total, and repeats that call with the
 * Composer it is given; the changed argument is unused and the stored flags go through
 * updateChangedFlags with their lowest bit set.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.work.M_2
import insurance.PositionValue

public class PositionIndicator(
  private val amount: Long,
  private val modifier: Modifier,
  private val displayValue: String,
  private val currentPosition: PositionValue,
  private val enabled: Boolean,
  private val total: Int,
  private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(composer: Composer, changed: Int) {
    M_2.c(
      amount,
      modifier,
      displayValue,
      currentPosition,
      enabled,
      total,
      composer,
      updateChangedFlags(changedFlags or 1)
    )
  }
}
