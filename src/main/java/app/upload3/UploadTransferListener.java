/*
 * Turns S3 transfer events into the caller's callbacks. A COMPLETED state runs onSuccess and then
 * deletes the uploaded local file. FAILED and CANCELED states and onError all go to onFailure
 * through reportFailure, which uses the failureReported flag so onFailure runs at most once per
 * listener. Progress updates are ignored.
 */
package app.upload3;

import android.util.Log;

import app.dispatch8.DispatchHandler;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.LogConfig;

public final class UploadTransferListener implements TransferListener {
    public final DispatchHandler dispatchHandler;
    public final Function0<Unit> onSuccess;

    public final Function0<Unit> onFailure;

    public final File file;

    // The library reports a failed transfer both through onError and as the FAILED state, so
    // onFailure runs for the first of them only.
    private boolean failureReported;

    public UploadTransferListener(Function0<Unit> onSuccess, DispatchHandler dispatchHandler, File file, Function0<Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.dispatchHandler = dispatchHandler;
        this.file = file;
        this.onFailure = onFailure;
    }

    @Override
    public final void onError(int id, Exception exc) {
        // String.valueOf turns a missing exception or message into the text null, so the log call
        // always gets a non-null string.
        String message = String.valueOf(exc != null ? exc.getMessage() : null);
        if (LogConfig.enabled) {
            Log.d("Upload Error", message);
        }
        reportFailure();
    }

    /**
     * Once the flag is set, later failure events do nothing.
     */
    private void reportFailure() {
        if (!this.failureReported) {
            this.failureReported = true;
            this.onFailure.invoke();
        }
    }

    @Override
    public final void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public final void onStateChanged(int id, TransferState state) {
        if (state == TransferState.COMPLETED) {
            System.out.println("Upload Completed");
            // The file is deleted only after onSuccess returns; if onSuccess throws, the file
            // stays.
            this.onSuccess.invoke();
            File file = this.file;
            try {
                file.delete();
            } catch (Exception e) {
                // A failed cleanup of the local file is ignored.
            }
            return;
        }
        // States other than COMPLETED, FAILED and CANCELED return without calling either callback.
        if (state != TransferState.FAILED && state != TransferState.CANCELED) {
            System.out.println("Upload Failed");
            return;
        }
        System.out.println("Upload Failed");
        reportFailure();
    }
}
