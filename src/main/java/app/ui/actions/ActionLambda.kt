/*
 * Packs many small one-argument callbacks into one class, choosing the behaviour by the case index
 * fixed at construction. Each branch first casts its argument to the type that case expects, so a
 * wrong type throws ClassCastException. Many branches then ignore the value and return a constant
 * such as Unit, true, false or a fixed string. Other branches build a privacy policy footer view
 * from a Context, negate an Int, delete rows from scheduled_notification over a SQLite connection,
 * or log a failed image load when debug logging is on.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetValue
import android.util.Log
import androidx.sqlite.SQLiteConnection
import coil.compose.AsyncImagePainter
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.LoginMethods
import com.cysalix.eka.widgets.view.PrivacyPolicyFooterView
import app.assessment.ui2.ActionHandler
import logging.LogConfig.debugLogEnabled
import app.theme.ColorPalette

class ActionLambda(private val caseIndex:Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return PrivacyPolicyFooterView(
                        value as Context, null
                )
            }
            2 -> {
                value as String
                return ("?")
            }
            6 -> {
                // Cases 6, 15 and 20 return true and cases 8, 18, 21 and 22 return false, whatever
                // sheet state is passed in.
                value as ModalBottomSheetValue
                return true
            }
            7 -> {
                value as String
                return Unit
            }
            8 -> {
                value as ModalBottomSheetValue
                return false
            }
            9 -> {
                // Cases 9, 10, 26 and 27 all negate: 3 becomes -3, and Int.MIN_VALUE stays
                // Int.MIN_VALUE because negation overflows.
                return -(value as Int)
            }
            10 -> {
                return -(value as Int)
            }
            11 -> {
                value as SQLiteConnection

                // Only rows whose status equals 2 are removed. A single step runs the whole
                // DELETE.
                val prepareStatement = value.prepare("DELETE FROM scheduled_notification WHERE status = 2")
                try {
                    prepareStatement.step()
                } finally {
                    // Closing in finally releases the statement even when step throws, and the
                    // exception still reaches the caller.
                    prepareStatement.close()
                }
                return null
            }
            12 -> {
                value as SQLiteConnection

                val prepareStatement = value.prepare("DELETE FROM scheduled_notification")
                try {
                    prepareStatement.step()
                } finally {
                    prepareStatement.close()
                }
                return null
            }
            13 -> {
                value as Boolean
                return Unit
            }
            14 -> {
                value as String
                return ",";
            }
            15 -> {

                value as ModalBottomSheetValue
                return true
            }
            16 -> {
                value as AsyncImagePainter.State.Error
                val type = "Error loading image: " + value.result.throwable
                if ((debugLogEnabled)) {
                    Log.d("ProfileImage", type?:"Something went wrong!")


                }
                return Unit

            }
            17 -> {
                value as CTA
                return Unit
            }
            18 -> {
                value as ModalBottomSheetValue
                return false

            }
            20 -> {
                value as ModalBottomSheetValue
                return true
            }
            21 -> {
                value as ModalBottomSheetValue
                return false

            }
            22 -> {
                value as ModalBottomSheetValue
                return false
            }

            26 -> {
                return -(value as Int)
            }
            27 -> {
                return -(value as Int)
            }
            28 -> {
                value as AsyncImagePainter.State.Error
                val type = "Error loading image: " + value.result.throwable
                if ((debugLogEnabled)) {
                    Log.d("ProfileImage", type?:"Something went wrong!")


                }
                return Unit

            }

            else -> {
                // Every index without its own branch lands here, so such a callback must receive a
                // LoginMethods.WorkspaceMethod or it throws.
                value as LoginMethods.WorkspaceMethod
                return Unit

            }
        }


    }
}
