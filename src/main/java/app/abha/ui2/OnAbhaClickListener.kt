package app.abha.ui2

import java.io.Serializable

/** The click listener that the QR scan hands to AbhaScanInfoBottomSheet in its "arg_on_click" argument. */
class OnAbhaClickListener : Serializable
