// Parts that R8 merged into ArgForwardingAction and that nothing in the app calls, moved here unchanged; out of the build
// (README). No file builds kind 22; SqlStatement and SqlStatementWrapper are in no file.
package app.sync.ui

import app.data.db.SqlStatement
import app.data.db.SqlStatementWrapper

class ArgForwardingActionUncalled(val caseIndex: Int, val callback: ((Any?) -> Unit)?) : ((Any?) -> Unit) {
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            22 -> (callback as ((SqlStatementWrapper) -> Unit))(SqlStatementWrapper(arg as SqlStatement))
        }
    }
}
