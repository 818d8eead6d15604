/*
 * Forwards a click to callback with the stored model and ignores the argument's value. For any
 * kind other than 0 it first casts the argument to CTA, which throws if the cast fails.
 */
package app.gartelin

import com.cysalix.eka.base.model.CTA
import eka.care.records.client.model.RecordModel

class RecordClickForwarder(val  callback: Function1<RecordModel, Any?>, val model: RecordModel,  val kind: Int)
    : Function1<Any?, Any?> {

    override operator fun invoke(it: Any?): Any? {
        when (this.kind) {
            0 -> {
                callback.invoke(model)
            }
            else -> {
                it as CTA
                callback.invoke(model)
            }
        }
        return Unit
    }
}
