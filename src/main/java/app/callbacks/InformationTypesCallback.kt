package app.callbacks

import eka.care.uhi.data.remote.model.InformationTypesData

/** Gets the information types that the list has bound so far. */
interface InformationTypesCallback {
    fun onItems(items: ArrayList<InformationTypesData>)
}
