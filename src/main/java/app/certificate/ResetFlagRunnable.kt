/*
 * Runnable that sets the given PdfLoader's loading to false, whatever kind is.
 */
package app.certificate

class ResetFlagRunnable(val field: PdfLoader, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> field.loading = false
            else -> field.loading = false
        }
    }
}
