package app.assessment2

class ResetFlagRunnable(
    private val fVM: AssessmentFileViewModel, private val count: Int
) : Runnable {
    /**
     * Running this only sets fVM.isLoading to false.
     */
    override fun run() {
        fVM.isLoading = false
    }
}
