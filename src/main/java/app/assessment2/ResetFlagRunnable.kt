package app.assessment2

class ResetFlagRunnable(
    private val fVM: AssessmentFileViewModel, private val count: Int
) : Runnable {
    /**
     * Running this only sets fVM.isLocked to false.
     */
    override fun run() {
        fVM.isLocked = false
    }
}
