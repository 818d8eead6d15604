/*
 * Wraps an optional failure summary as a BpmResult, printed as Failure(data=...).
 */
package app.bpm.summary

import com.cysalix.bpm.model.BpmFailureSummary

data class BpmFailure(val data: BpmFailureSummary?): BpmResult() {
    override fun toString(): String = "Failure(data=$data)"
}
