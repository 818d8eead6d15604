package observers

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value but null to [onResult]. */
class ResultObserver<T : Any>(private val onResult: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        if (value != null) onResult(value)
    }
}
