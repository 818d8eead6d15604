/*
 * Wraps an optional success summary as a BpmResult, printed as Success(data=...).
 */
package app.bpm.summary

import com.cysalix.bpm.model.BpmSuccessSummary

data class BpmSuccess(val data: BpmSuccessSummary?): BpmResult() {
    override fun toString(): String = "Success(data=$data)"
}
