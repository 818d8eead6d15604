package ui.listener

/** The JavaScript interface ("PaymentInterface") that payment pop-ups get; no call into it is named in the app. */
internal class PaymentJsInterface
