package abha

/** Marks a screen that hosts the ABHA scan sheets (QRCodeScannerActivity). Nothing calls a member on it. */
interface AbhaSheetListener
