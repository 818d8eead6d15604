package obvolio

/** The pass cross-sell offer that a screen's banner shows while it is available. */
data class ObvoLioCrossSellModel(
    val isAvailable: Boolean,
    val processedAt: Long?,
    val obvoLioId: String?
)
