/*
 * A constrain block for constrainAs with two shared instances, START (kind 0) and END (kind 1).
 * They differ only in kind, and both serve children needing an empty block.
 */
package app.zallatro

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintSetLambda(val kind: Int) : (ConstrainScope) -> Unit {
    // Neither variant adds constraints
    override fun invoke(constrainAs: ConstrainScope) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }

    companion object {
        val START: ConstraintSetLambda = ConstraintSetLambda(0)
        val END: ConstraintSetLambda = ConstraintSetLambda(1)
    }
}
