package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Looks view models up in a store by key, creating them with the factory on first use. */
class ViewModelLookup(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {

    private val provider = ViewModelProvider(store, factory, extras)

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T = provider.get(key, modelClass.java)
}
