package app.checkout2

import com.cysalix.eka.engagement.hxng.presntation.ui.model.PackageModel

/** The cart sheet shows an information text: [info]'s text, sub-text and items. */
data class StateInfo(val info: PackageModel?) : CheckoutState()
