package eka.care.cowin.ui.model

/** Remote settings of the save-offline card, stored as JSON under "saveOfflineConfig". */
data class SaveOfflineConfig(val ctaTxt: String = "Save Offline")
