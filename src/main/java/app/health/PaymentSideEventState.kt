package app.health

/**
 * Result of a payment-link fetch: loading (StatelessGamma), SuccessResult or ErrorResult.
 */
abstract class PaymentSideEventState
