/*
 * Dismisses the given ComposeBottomSheet; for any kind other than 0 it first invokes the sheet's
 * listener.
 */
package app.abha.ui2

class DismissAction(val kind: Int, val value: ComposeBottomSheet) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> this.value.dismiss()
            else -> {
                this.value.listener.invoke();
                this.value.dismiss()
            }
        }
    }

}
