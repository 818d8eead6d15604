package app.files.viewmodel

/**
 * Clears the view model's loading flag when run; both kinds do the same.
 */
internal class ResetFlagRunnable(
    private val target: PdfViewModel,
    private val kind: Int
) : Runnable {
    /**
     * Whatever kind holds, loading is always false after this runs.
     */
    override fun run() {
        if (kind == 0) target.loading = false else target.loading = false
    }
}
