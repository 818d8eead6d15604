package app.config

import app.adapter.ObjectAdapter

/**
 * The pass payment calls of ObvoLioViewModel: the pass API service, held in an ObjectAdapter (kind 22) as
 * PaymentLinkAction reads it. kind is the number the view model builds it with.
 */
class ConfigRepository(val kind: Int) {
    val adapter = ObjectAdapter(22)
}
