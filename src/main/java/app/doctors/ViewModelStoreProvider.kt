/*
 * Returns the viewModelStore, defaultViewModelCreationExtras or defaultViewModelProviderFactory of
 * a single activity, chosen by id. Each call reads the property from the activity again rather
 * than keeping a copy.
 */
package app.doctors

import androidx.activity.ComponentActivity

/**
 * Supplies the view model store, creation extras or factory of [activity], selected by [id].
 */
class ViewModelStoreProvider(
    val activity: ComponentActivity,
    val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // From 0 to 17, ids repeat in threes as store, extras, factory, so 7 gives extras and 17
        // gives the factory. 18 and 19 give store and extras with no factory, and then 20 to 22
        // run store, extras, factory again.
        return when (id) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            2 -> activity.defaultViewModelProviderFactory
            3 -> activity.viewModelStore
            4 -> activity.defaultViewModelCreationExtras
            5 -> activity.defaultViewModelProviderFactory
            6 -> activity.viewModelStore
            7 -> activity.defaultViewModelCreationExtras
            8 -> activity.defaultViewModelProviderFactory
            9 -> activity.viewModelStore
            10 -> activity.defaultViewModelCreationExtras
            11 -> activity.defaultViewModelProviderFactory
            12 -> activity.viewModelStore
            13 -> activity.defaultViewModelCreationExtras
            14 -> activity.defaultViewModelProviderFactory
            15 -> activity.viewModelStore
            16 -> activity.defaultViewModelCreationExtras
            17 -> activity.defaultViewModelProviderFactory
            18 -> activity.viewModelStore
            19 -> activity.defaultViewModelCreationExtras
            20 -> activity.viewModelStore
            21 -> activity.defaultViewModelCreationExtras
            22 -> activity.defaultViewModelProviderFactory
            // 23 gives the store. Any other id, including negatives and 24 or more, gives the
            // creation extras.
            23 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
