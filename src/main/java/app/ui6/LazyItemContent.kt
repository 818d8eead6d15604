/*
 * Supplies per-item content for a lazy list. It looks up the Coverage at the given index and
 * composes androidx.work.M_2.d with that item's type and the stored variant, unless it can skip.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.insurance2.Coverage
import kotlin.jvm.functions.Function4

class LazyItemContent(
  val items: List<Coverage>,
  val variant: Int
) : Function4<Any, Any, Any, Any, Any?> {
  override fun invoke(scope: Any, index: Any, composer: Any, changed: Any): Any? {
    scope as LazyItemScope
    val position = (index as Number).toInt()
    composer as Composer
    val changedFlags = (changed as Number).toInt()
    // Compose changed-flag bookkeeping for the scope and index parameters.
    var dirty: Int
    if ((changedFlags and 6) == 0) {
      dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
    } else {
      dirty = changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(position)) 32 else 16)
    }
    // Skipping needs bit 7 of changed. Changed 0x80 with both inputs unchanged gives dirty 0x92,
    // which is 146. Changed 0 reaches at most 0x12, so it always recomposes.
    if ((dirty and 0x93) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val item = items[position]
      composer.startReplaceableGroup(1022647318)
      androidx.work.M_2.d(item.type, variant, 0, composer)
      composer.endReplaceableGroup()
    }
    return Unit
  }
}
