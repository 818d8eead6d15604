/*
 * Returns a view-model dependency of the activity for a fixed kind: its ViewModelStore, its
 * default factory, or otherwise its default creation extras.
 */
package app.abha.callbacks

import androidx.activity.ComponentActivity

class ViewModelOwnerSupplier(
    val owner: ComponentActivity,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any =
        when (kind) {
            0, 2, 4, 6, 9, 12, 14, 16, 19, 22, 25, 28 -> owner.viewModelStore
            8, 11, 18, 21, 24, 27 -> owner.defaultViewModelProviderFactory
            else -> owner.defaultViewModelCreationExtras
        }
}
