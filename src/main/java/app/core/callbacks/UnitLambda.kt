/*
 * A one-argument IndexBitSet lambda whose invoke does nothing for every variant; NONE and EMPTY
 * differ only in variant.
 */
package app.core.callbacks

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int, @JvmField val variant: Int) : Lambda<Unit>(arity), (IndexBitSet) -> Unit {
  companion object {
    @JvmField
    val NONE = UnitLambda(1, 0)

    @JvmField
    val EMPTY = UnitLambda(1, 1)
  }

  override fun invoke(set: IndexBitSet) {
    when (variant) {
      0 -> Unit
      else -> Unit
    }
  }
}
