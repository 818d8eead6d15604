package app.ui.actions

import retrofit2.Response as P_2
import animation.B_2
import animation.H_2
import animation.I_2
import animation.s_2
import android.content.Context
import android.util.Log
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.LoginMethods
import com.cysalix.eka.widgets.view.PrivacyPolicyFooterView
import app.assessment.ui2.ActionHandler
import app.home.actioncard.ActionCardItem
import app.common.debugLogEnabled
import app.theme.ColorPalette
import yr.h_2

/**
 * Behavior is chosen by caseIndex. Each branch casts value to the type it expects, so a wrong type
 * throws ClassCastException. Indexes past 28 expect a LoginMethods.WorkspaceMethod.
 */
class ActionLambda(private val caseIndex:Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                return PrivacyPolicyFooterView(
                        value as Context, null, 6
                )
            }
            1 -> {
                val scope = (value as a1.d_2)
                val color = ColorPalette.canvasColor
                val l = 0L
                val dashPathEffect = null
                val strokeWidth = 0f
                a1.d_2.I(
                        scope,
                        color,
                        strokeWidth,
                        l,
                        dashPathEffect,
                        126
                )
                return Unit
            }
            2 -> {
                value as String
                return ("?")
            }
            3 -> {
                value as P_2
                // Cases 3 to 5 wrap the response's status code and headers as a multimap. Case 3
                // carries null as the body, and case 4 carries Unit.
                val t = value.a.code()
                val metaData = value.a.headers().toMultimap()
                return Cl.e_2(t, metaData, null)
            }

            4 -> {
                value as P_2
                val t = value.a.code()
                val metaData = value.a.headers().toMultimap()
                return Cl.e_2(t, metaData, Unit)

            }
            5 -> {
                value as P_2
                val k = value.b
                // A null body becomes an error result instead of a success, so callers expecting
                // no body must use Void or Unit.
                if (( k == null)) {
                    val exception = IllegalArgumentException("Unexpected null response. Parametrize NetworkResponse with Void or Unit instead." )
                    return Cl.c_2( exception)
                } else {
                    val t = value.a.code()
                    val metaData = value.a.headers().toMultimap()
                    return Cl.e_2(t, metaData, k)
                }
            }
            // Cases 6, 15 and 20 always return true, and 8, 18, 21 and 22 always return false,
            // whatever the value.
            6 -> {
                value as v0.y1_2
                return true
            }
            7 -> {
                value as String
                return Unit
            }
            8 -> {
                value as v0.y1_2
                return false
            }
            9 -> {
                // Cases 9, 10, 26 and 27 all negate an Int, for example 5 becomes -5. A null value
                // throws.
                return -(value as Int)
            }
            10 -> {
                return -(value as Int)
            }
            11 -> {
                value as h5.a_2

                // Only rows with status 2 are removed, while case 12 clears the whole table. The
                // statement is closed in finally even if execution throws. Both cases return null.
                val prepareStatement = value.f1("DELETE FROM scheduled_notification WHERE status = 2")
                try {
                    prepareStatement.b1()
                } finally {
                    prepareStatement.close()
                }
                return null
            }
            12 -> {
                value as h5.a_2

                val prepareStatement = value.f1("DELETE FROM scheduled_notification")
                try {
                    prepareStatement.b1()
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

                value as v0.y1_2
                return true
            }
            16 -> {
                value as N7.g_2
                val type = "Error loading image: " + value.b.c
                // The message is logged only when debugLogEnabled is set, and the failure is never
                // rethrown.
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
                value as v0.y1_2
                return false

            }
            19 -> {
                value as h_2
                val jsonBuilder = value
                // Sets flags c and d on the builder passed in and returns Unit.
                jsonBuilder.c = true
                jsonBuilder.d = true

                return Unit
            }
            20 -> {
                value as v0.y1_2
                return true
            }
            21 -> {
                value as v0.y1_2
                return false

            }
            22 -> {
                value as v0.y1_2
                return false
            }
            23 -> {
                value as i0.e_2
                val lazyListScope = value
                // Adds the three action card items in a fixed order: first, second, third.
                i0.e_2.o(
                        lazyListScope,
                        ActionCardItem.first
                )
                i0.e_2.o(
                        lazyListScope,
                        ActionCardItem.second
                )
                i0.e_2.o(
                        lazyListScope,
                        ActionCardItem.third
                )
                return Unit

            }
            24 -> {
                value as a0.l
                // Cases 24 and 25 build the same pair and differ only in the negating case, 27 or
                // 26, handed to B_2.k.
                val h: H_2 = B_2.j(
                        1,
                        ActionHandler(15)
                )
                val valueOf2: I_2 = B_2.k(
                        ActionLambda(27)
                )
                return s_2(h , valueOf2)

            }
            25 -> {
                value as a0.l
                val jvmFun_1: H_2 =  B_2.j(
                        1,
                        ActionHandler(15)
                )
                val valueOf2: I_2 = B_2.k(
                        ActionLambda(26)		)
                return s_2(jvmFun_1 , valueOf2)

            }

            26 -> {
                return -(value as Int)
            }
            27 -> {
                return -(value as Int)
            }
            28 -> {
                value as N7.g_2
                val type = "Error loading image: " + value.b.c
                if ((debugLogEnabled)) {
                    Log.d("ProfileImage", type?:"Something went wrong!")


                }
                return Unit

            }

            else -> {
                value as LoginMethods.WorkspaceMethod
                return Unit

            }
        }


    }
}
