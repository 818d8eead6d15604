// Stand-in for ML Kit's document scanner client (the scanner library is not served). There is no scanner module on this
// device, so the start intent fails, as the real client does when its module is unavailable; callers take their
// failure path.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GmsDocumentScanner {
    private final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    public Task<IntentSender> getStartScanIntent(Activity activity) {
        return Tasks.forException(new UnsupportedOperationException("Document scanner module unavailable"));
    }
}
