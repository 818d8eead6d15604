/*
 * Supplies, on demand, one of the activity's three view-model inputs: its default factory, its
 * view-model store or its default creation extras. A kind fixed at construction decides which one,
 * and each call reads the owner's property afresh.
 */
package app.ui.screens

import androidx.activity.ComponentActivity

class ViewModelSource(
    private val owner: ComponentActivity,
    private val kind: Int,
) : (() -> Any) {
    /**
     * The pattern repeats every three kinds: kind mod 3 gives the factory for 0, the store for 1
     * and the extras for 2, so kind 14 yields the extras. All kinds above 28 or below 0 return the
     * extras.
     */
    override fun invoke(): Any = when (kind) {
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
        15 -> owner.defaultViewModelProviderFactory
        16 -> owner.viewModelStore
        17 -> owner.defaultViewModelCreationExtras
        18 -> owner.defaultViewModelProviderFactory
        19 -> owner.viewModelStore
        20 -> owner.defaultViewModelCreationExtras
        21 -> owner.defaultViewModelProviderFactory
        22 -> owner.viewModelStore
        23 -> owner.defaultViewModelCreationExtras
        24 -> owner.defaultViewModelProviderFactory
        25 -> owner.viewModelStore
        26 -> owner.defaultViewModelCreationExtras
        27 -> owner.defaultViewModelProviderFactory
        28 -> owner.viewModelStore
        else -> owner.defaultViewModelCreationExtras
    }
}
