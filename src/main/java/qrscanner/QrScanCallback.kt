package qrscanner

/** A screen that receives the codes a [QrScanResultHandler] reads; the handler holds it as its host. */
interface QrScanCallback
