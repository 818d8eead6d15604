/*
 * Returns one of the activity's three view-model hooks, chosen by kind: the provider factory, the
 * store or the creation extras. The result is typed Any, so callers must cast it.
 */
package app.settings

import androidx.activity.ComponentActivity

class ViewModelOwnerAccessor(
    private val owner: ComponentActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // For kinds 0 to 14, kind % 3 picks factory, store and extras in that order; for example,
        // 7 % 3 = 1 gives the store.
        0 -> owner.defaultViewModelProviderFactory
        1 -> owner.viewModelStore
        2 -> owner.defaultViewModelCreationExtras
        3 -> owner.defaultViewModelProviderFactory
        4 -> owner.viewModelStore
        5 -> owner.defaultViewModelCreationExtras
        6 -> owner.defaultViewModelProviderFactory
        7 -> owner.viewModelStore
        8 -> owner.defaultViewModelCreationExtras
        9 -> owner.defaultViewModelProviderFactory
        10 -> owner.viewModelStore
        11 -> owner.defaultViewModelCreationExtras
        12 -> owner.defaultViewModelProviderFactory
        13 -> owner.viewModelStore
        14 -> owner.defaultViewModelCreationExtras
        // From 15 on, the order changes: kind % 3 of 0, 1 and 2 gives store, extras and factory,
        // so 20 % 3 = 2 gives the factory. Any kind outside 0 to 28 gives the factory.
        15 -> owner.viewModelStore
        16 -> owner.defaultViewModelCreationExtras
        17 -> owner.defaultViewModelProviderFactory
        18 -> owner.viewModelStore
        19 -> owner.defaultViewModelCreationExtras
        20 -> owner.defaultViewModelProviderFactory
        21 -> owner.viewModelStore
        22 -> owner.defaultViewModelCreationExtras
        23 -> owner.defaultViewModelProviderFactory
        24 -> owner.viewModelStore
        25 -> owner.defaultViewModelCreationExtras
        26 -> owner.defaultViewModelProviderFactory
        27 -> owner.viewModelStore
        28 -> owner.defaultViewModelCreationExtras
        else -> owner.defaultViewModelProviderFactory
    }
}
