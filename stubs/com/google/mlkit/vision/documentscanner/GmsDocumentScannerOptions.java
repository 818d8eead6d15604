// Stand-in for ML Kit's document scanner options (com.google.android.gms:play-services-mlkit-document-scanner is not
// served). Holds what the app sets; the stand-in scanner below never scans.
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;

    final boolean galleryImportAllowed;
    final int pageLimit;
    final int[] resultFormats;

    private GmsDocumentScannerOptions(Builder builder) {
        galleryImportAllowed = builder.galleryImportAllowed;
        pageLimit = builder.pageLimit;
        resultFormats = builder.resultFormats;
    }

    public static final class Builder {
        private boolean galleryImportAllowed;
        private int pageLimit;
        private int[] resultFormats = {RESULT_FORMAT_JPEG};

        public Builder setGalleryImportAllowed(boolean allowed) {
            galleryImportAllowed = allowed;
            return this;
        }

        public Builder setPageLimit(int limit) {
            pageLimit = limit;
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            resultFormats = new int[more.length + 1];
            resultFormats[0] = format;
            System.arraycopy(more, 0, resultFormats, 1, more.length);
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
