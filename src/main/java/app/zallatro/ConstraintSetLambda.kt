package app.zallatro

class ConstraintSetLambda(val kind: Int) : (T1.f_2) -> Unit {
    // Neither variant adds constraints
    override fun invoke(constrainAs: T1.f_2) {
        when (kind) {
            0 -> {
            }
            else -> {
            }
        }
    }

    /**
     * Shared instances: callers reuse one object per kind instead of building a new one each pass.
     */
    companion object {
        val START: ConstraintSetLambda = ConstraintSetLambda(0)
        val END: ConstraintSetLambda = ConstraintSetLambda(1)
    }
}
