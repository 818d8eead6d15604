/*
 * ViewModel that exposes a PDF as a file Uri, serving it from the cache directory when present and
 * downloading it otherwise. loadPdf2 is guarded by the loading flag. It either posts the cached
 * file's Uri at once or enqueues an OkHttp request whose DownloadCallback is given this loader and
 * the file name.
 */
package app.certificate;

import logging.LogConfig;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.support.DownloadCallback;


import java.io.File;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class PdfLoader extends ViewModel {

    public final File cacheDir;
    public final MutableLiveData<Uri> pdfUri = new MutableLiveData<>();
    public boolean loading;

    public PdfLoader(File file) {
        this.cacheDir = file;
    }

    public final void loadPdf2(String url, String fileName) {
        // A call made while a load is running does nothing; it logs only when logging is on, and
        // it returns in both cases.
        if (loading) {
            if (LogConfig.enabled) {
                Log.d("log", "loadPdf() inprogress");
                return;
            }
        } else {
            // Set before the cache check; the cache branch clears it again, while the download
            // branch leaves it set here.
            loading = true;
            File file = new File(cacheDir, fileName);
            // A file that exists but cannot be read is fetched again.
            if (!file.exists() || !file.canRead()) {
                if (LogConfig.enabled) {
                    Log.d("log", "downloading pdf");
                }
                // A new client is built for each download, and enqueue runs the call without
                // blocking this thread.
                Call delegate = new OkHttpClient.Builder().build().newCall(new Request.Builder().url(url).build());
                Callback callback = new DownloadCallback(7, this, fileName);
                delegate.enqueue(callback);
            } else {
                if (LogConfig.enabled) {
                    Log.d("log", "pdf exists in cache");
                }
                // postValue lets this run off the main thread, and observers receive the Uri
                // afterwards.
                pdfUri.postValue(Uri.fromFile(file));
                loading = false;
            }
        }
    }
}
