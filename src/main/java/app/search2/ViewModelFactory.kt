package app.search2

import record.RecordApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dispatch.ClickActionHandler
import app.dispatch.TypedDelegate

// ViewModel factory that picks the view model by type and hands it the given repository
class ViewModelFactory(
    private val repository: Any,
    private val type: Int
) : ViewModelProvider.Factory {

    /**
     * The type alone picks the class, not modelClass. Any type other than 0 or 1 gives
     * InviteDoctorViewModel, and a mismatched repository throws ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        @Suppress("UNCHECKED_CAST")
        return when (type) {
            0 -> CitySearchViewModel(repository as RecordApi) as T
            1 -> DoctorSearchViewModel(repository as ClickActionHandler) as T
            else -> InviteDoctorViewModel(repository as TypedDelegate) as T
        }
    }
}
