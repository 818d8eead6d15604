/*
 * Acts as a three-argument function whose index picks one of two composable bodies, each taking
 * the composer as p2 and a change mask as p3 and returning Unit. Index 0 emits one box node whose
 * modifier is built from the PaddingValues in p1, then draws ChatInputBar with the view model and
 * text state held in the constructor. Any other index ignores p1 and passes the two constructor
 * values as callbacks to SheetContent.render.
 */
package app.chat2

import androidx.compose.runtime.Applier
import F0.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import Qf.CommonUtils
import androidx.compose.ui.Alignment
import R0.ComposedModifierHelper
import Y0.Shapes
import chatinput.ChatInputBar
import h0.BoxLayout
import h0.Divider
import androidx.compose.foundation.layout.PaddingValues
import app.assessment.ui2.ActionLambda
import q1.ComposeNodeHolder
import app.theme.ColorPalette
import app.chat.patients.VoiceInputHandler
import app.elrinix.SheetContent
import app.ui.search.ChatViewModel

/**
 * Composable content selected by [index]: 0 draws the chat screen body inside the
 * scaffold padding, any other value draws the bottom sheet content.
 */
class ChatScreenLambda(
    private val index: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                // The arguments are cast without checks, so for index 0 p1 must be PaddingValues
                // and p3 a Number, or a ClassCastException is thrown.
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When changed has none of the 0xe bits set, dirty adds 4 if
                // composer.g(contentPadding) returns true and 2 otherwise. When any of those bits
                // is set, changed is kept unchanged.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).g(contentPadding)) 4 else 2)
                } else {
                    changed
                }
                // Example: changed 16 gives dirty 18 when g returns false, and 18 and 0x5b is 18,
                // so composer.F() decides between drawing and calling U(). When g returns true,
                // dirty is 20, which masks to 16, so the body always runs.
                if ((dirty and 0x5b) != 18 || !(composer as ComposerImpl).F()) {
                    val content = Divider.insetPadding(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.d_2.c,
                                contentPadding
                            ),
                            ColorPalette.screenBackground,
                            Shapes.rectangle
                        )
                    )
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.d, false)
                    // cK is read before composer.e0(), so the later comparison with composer.P()
                    // uses the value from before that call.
                    val cK = (composer as ComposerImpl).P
                    val localMap = composer.n()
                    val mod1 = ComposedModifierHelper.materialize(composer, content)
                    val factory = ComposeNodeHolder.nodeFactory
                    val applier = composer.a
                    // When composer.a is not an Applier, ComposeUtils.invalidApplier() runs and a
                    // NullPointerException then ends the call.
                    if (applier !is Applier<*>) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // When composer.O is set, nodeFactory is handed to composer.m. Otherwise
                    // composer.n0() is called.
                    composer.e0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    // The measure policy, local map, composite key hash and modifier go through
                    // ComposeUtils.update in this order, and all of them are set before the input
                    // bar is drawn.
                    ComposeUtils.update(composer, ComposeNodeHolder.setMeasurePolicy, measurePolicy)
                    ComposeUtils.update(composer, ComposeNodeHolder.setLocalMap, localMap)
                    val setKeyHash = ComposeNodeHolder.setCompositeKeyHash
                    if (composer.O || composer.P() != cK) {
                        CommonUtils.applyCompositeKeyHash(cK, composer, cK, setKeyHash)
                    }
                    ComposeUtils.update(composer, ComposeNodeHolder.setModifier, mod1)

                    // first must be a ChatViewModel and second a MutableState whose value is a
                    // String or null. The same view model is also given to a new
                    // VoiceInputHandler.
                    val inputText = ((second as MutableState<*>).value as String?).toString()
                    val viewModel = first as ChatViewModel
                    ChatInputBar.render(
                        viewModel,
                        VoiceInputHandler(viewModel, 2),
                        inputText,
                        ActionLambda(23),
                        composer,
                        3080
                    )
                    // This call comes after the input bar, so the bar is drawn between
                    // composer.e0() and composer.r(true).
                    composer.r(true)
                } else {
                    (composer as ComposerImpl).U()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: changed 16 masked with 0x51 is 16, so composer.F() decides. With
                // changed 0 the mask gives 0, so SheetContent is always rendered.
                if ((changed and 0x51) != 16 || !(composer as ComposerImpl).F()) {
                    // Both constructor values must be () -> Unit functions, and first is passed to
                    // SheetContent.render before second.
                    val secondAction = second as () -> Unit
                    SheetContent.render(first as () -> Unit, secondAction, composer, 0, 0)
                } else {
                    (composer as ComposerImpl).U()
                }
                return Unit
            }
        }
    }
}
