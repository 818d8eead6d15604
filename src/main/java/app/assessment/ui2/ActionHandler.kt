/*
 * Packs many unrelated one-argument functions into one class, and the id given at construction
 * picks which branch runs each time the instance is called. As an (Any?) -> Any, it can be passed
 * wherever such a function is expected. The argument must have the runtime type that its branch
 * casts to, or a ClassCastException is thrown. Branches return a Boolean, String, Int, view or
 * Compose transition, or Unit, and any id not listed, such as 21, returns Unit.
 */
package app.assessment.ui2

import android.content.Context
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.PopUpToBuilder
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.widgets.pdf.PDFViewer
import com.cysalix.eka.widgets.view.PrivacyPolicyFooterView
import eka.care.records.client.model.RecordModel
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult.Page
import app.theme.ColorPalette
import kotlin.math.ceil

class ActionHandler(val id: Int) : (Any?) -> Any {
    override fun invoke(option: Any?): Any {
        return when (id) {
            // Ids 0 and 5 both return true only for the exact, case-sensitive string "nota".
            0 -> (option as String) == "nota"
            1 -> {
                option as List<*>
                Unit
            }
            2 -> {
                option as List<*>
                Unit
            }
            3 -> {
                option as List<*>
                Unit
            }
            4 -> {
                option as List<*>
                Unit
            }
            5 -> (option as String) == "nota"
            6 -> {
                option as RecordModel
                Unit
            }
            7 -> (option as Page).imageUri.toString()
            8 -> {
                option as RecordModel
                Unit
            }
            9 -> {
                val canvas = option as DrawScope
                // Draws one line per 3 px of width plus height, rounded up, spread evenly across
                // the width. For 300 by 150, ceil(450 / 3) = 150 lines are spaced 300 / 150 = 2 px
                // apart at x = 0, 2, ..., 298, each running from top to bottom.
                val numberOfSegments =
                    ceil((canvas.size.width + canvas.size.height) / 3f)
                val horizontalSpacing = canvas.size.width / numberOfSegments
                val steps = numberOfSegments.toInt()
                for (divider in 0 until steps) {
                    // even and odd lines alternate between the two stripe colors
                    val color = if (divider % 2 == 0) ColorPalette.stripeEven else ColorPalette.stripeOdd
                    val x = divider * horizontalSpacing
                    canvas.drawLine(
                        color,
                        Offset(x, 0.0f),
                        Offset(x, canvas.size.height)
                    )

                }
                Unit
            }
            10 -> {
                val context = option as Context
                PrivacyPolicyFooterView(context)
            }
            11 ->{
                val context = option as Context;
                PDFViewer(context, null)
            }
            12 -> {
                option as String
                Unit
            }
            13 -> {
                option as String
                Unit
            }
            14 -> {
                (option as PopUpToBuilder).inclusive = true
                Unit
            }
            15 -> option as Int
            16 -> {
                option as LazyListScope
                Unit
            }
            17 -> {
                // Trims, then upper-cases only the first character: "  hello world " becomes
                // "Hello world". A blank string comes back empty, and the length check keeps
                // text[0] from throwing on it.
                var text = (option as String).trim()
                if (text.length > 0) {
                    text = text[0].uppercaseChar() + text.substring(1)
                }
                text
            }
            // Ids 18 and 19 both negate the Int, so 5 gives -5, while Int.MIN_VALUE overflows back
            // to itself.
            18 -> (-(option as Int))
            19 -> (-(option as Int))
            20 -> ContentTransform(fadeIn(), fadeOut())
            // Gives two lowercase hex digits with negative bytes shown unsigned, so 10 gives "0a"
            // and -1 gives "ff".
            22 -> String.format("%02x", option as Byte)
            23 -> {
                option as CTA
                Unit
            }
            else -> Unit
        }
    }
}
