/*
 * Returns one of three view-model inputs of the given activity, picked by mode. Modes 0, 3, 6
 * through 27 give defaultViewModelProviderFactory, and 1, 4 through 28 give viewModelStore. Modes
 * 2, 5 through 26, and every mode outside 0 to 28, give defaultViewModelCreationExtras. Nothing is
 * cached here, and the return type is Any, so callers must cast to the type their mode implies.
 */
package ui.location

import androidx.activity.ComponentActivity

/**
 * Supplies an activity's view model factory, store or creation extras, chosen by [mode].
 */
class ViewModelOwnerAccessor(private val locationChooserActivityReference: ComponentActivity,private val mode: Int): () -> Any  {
    /**
     * For example, mode 10 gives viewModelStore, mode 14 gives creation extras, and mode 30 falls
     * to the else branch and gives creation extras as well.
     */
    override fun invoke(): Any {
        when(mode) {
            0 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            // The store belongs to the activity and survives configuration changes, so view models
            // kept in it outlive a rotation.
            1 -> return locationChooserActivityReference.viewModelStore
            2 -> return locationChooserActivityReference.defaultViewModelCreationExtras
            3 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            4 -> return locationChooserActivityReference.viewModelStore
            5 -> return locationChooserActivityReference.defaultViewModelCreationExtras
            6 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            7 -> return locationChooserActivityReference.viewModelStore
            8 -> return locationChooserActivityReference.defaultViewModelCreationExtras
            9 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            10 -> return locationChooserActivityReference.viewModelStore
            11 -> return locationChooserActivityReference.defaultViewModelCreationExtras
            12 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            13 -> return locationChooserActivityReference.viewModelStore
            14 -> return locationChooserActivityReference.defaultViewModelCreationExtras
            15 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            16 -> return locationChooserActivityReference.viewModelStore
            17 -> return locationChooserActivityReference.defaultViewModelCreationExtras
            18 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            19 -> return locationChooserActivityReference.viewModelStore
            20 -> return locationChooserActivityReference.defaultViewModelCreationExtras
            21 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            22 -> return locationChooserActivityReference.viewModelStore
            23 -> return locationChooserActivityReference.defaultViewModelCreationExtras
            24 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            25 -> return locationChooserActivityReference.viewModelStore
            26 -> return locationChooserActivityReference.defaultViewModelCreationExtras
            27 -> return locationChooserActivityReference.defaultViewModelProviderFactory
            28 -> return locationChooserActivityReference.viewModelStore
            else -> return locationChooserActivityReference.defaultViewModelCreationExtras
        }
    }
}
