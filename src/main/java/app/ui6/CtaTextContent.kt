/*
 * Stores the arguments for one of three composable calls and replays that call when invoked with a
 * Composer, so it acts as a saved composable lambda. The kind field picks the callee and the
 * argument order that callee needs.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.runtime.ComposeUtils

// target holds the click action for kinds 0 and 1 and the modifier for kind 2.
class CtaTextContent : Function2<Any, Any, Any?> {
  val kind: Int
  val target: Any
  val number: Int
  val text: String
  val secondaryText: String
  val firstColor: Long
  val secondColor: Long
  val changedFlags: Int

  /**
   * This constructor always sets kind 2, so invoke takes the else branch and receives a Modifier
   * target.
   */
  constructor(modifier: Modifier, number: Int, text: String, secondaryText: String, firstColor: Long, secondColor: Long, changedFlags: Int) {
    this.kind = 2
    this.target = modifier
    this.number = number
    this.text = text
    this.secondaryText = secondaryText
    this.firstColor = firstColor
    this.secondColor = secondColor
    this.changedFlags = changedFlags
  }

  /**
   * Callers must pass kind 0 or 1 here. Any other value reaches the else branch, which casts the
   * Function0 target to Modifier and throws ClassCastException.
   */
  constructor(text: String, secondaryText: String, number: Int, firstColor: Long, secondColor: Long, action: Function0<Unit>, changedFlags: Int, kind: Int) {
    this.kind = kind
    this.text = text
    this.secondaryText = secondaryText
    this.number = number
    this.firstColor = firstColor
    this.secondColor = secondColor
    this.target = action
    this.changedFlags = changedFlags
  }

  /**
   * The changed argument is only type-checked as Int. The forwarded flags are the stored
   * changedFlags with the lowest bit set, so 4 becomes 5, passed through
   * ComposeUtils.updateChangedFlags.
   */
  override fun invoke(composer: Any, changed: Any): Any? {
    when {
        kind == 0 -> {
            composer as Composer
            changed as Int
            com.bumptech.glide.d_2.e(text, secondaryText, number, firstColor, secondColor, target as Function0<Unit>, composer, ComposeUtils.updateChangedFlags(changedFlags or 1))
        }
        kind == 1 -> {
            composer as Composer
            changed as Int
            com.bumptech.glide.e_2.c(text, secondaryText, number, firstColor, secondColor, target as Function0<Unit>, composer, ComposeUtils.updateChangedFlags(changedFlags or 1))
        }
        else -> {
            composer as Composer
            changed as Int
            com.bumptech.glide.f_2.b(target as Modifier, number, text, secondaryText, firstColor, secondColor, composer, ComposeUtils.updateChangedFlags(changedFlags or 1))
        }
    }
    return Unit
  }
}
