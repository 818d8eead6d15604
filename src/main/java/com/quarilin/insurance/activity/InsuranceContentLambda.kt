/*
 * Renders the insurance screens for the given SmartInsuranceActivity when invoked with a
 * UiComposer and a flags number, passing its docId, with a fallback when it is null.
 */
package com.quarilin.insurance.activity

import insuranceui.InsuranceScreens
import kotlin.jvm.internal.Lambda
import uiruntime.UiComposer

class InsuranceContentLambda(params: String?,private val activity:SmartInsuranceActivity ) :
    Lambda<Any>(2), (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // A first argument that is not a UiComposer throws ClassCastException.
        val `$composer` = p1 as UiComposer
        // Skips recomposition when nothing changed.
        if ((p2 as Number).toInt() and 0xb != 2 || !`$composer`.canSkip()) {
            InsuranceScreens.render(0,`$composer`, activity.docId ?: "",theme(activity))
        } else {
            `$composer`.skipToGroupEnd()
        }
        return Unit
    }
}
