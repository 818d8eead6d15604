package scanner

/** Marks a screen that takes QR scan results (QRCodeScannerActivity). Nothing calls a member on it. */
interface QrScanListener
