package app.assessment2;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.cysalix.eka.engagement.assessment.model.response.ShareableData;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class AssessmentFileViewModel extends ViewModel {
   /**
    * Starts false and is the only field here that can change.
    */
   public boolean isLoading;
   public final File file;
   public final MutableLiveData resultLive;

    public AssessmentFileViewModel(File file) {
     
      this.file = file;
       this.resultLive = new MutableLiveData();

   }

    /**
     * Downloads the summary's pdf into the folder this model was given and posts the file to
     * resultLive. Data without a pdf, or a call while one download runs, does nothing.
     */
    public final void createShareFile(ShareableData data) {
        String url = data.getPdf();
        if (url == null) {
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        loadPdf(url, name != null ? name : "summary.pdf");
    }

    /** Downloads the pdf at url into this model's folder as name and posts the file to resultLive. */
    public final void loadPdf(String url, String name) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        File target = new File(file, name);
        Handler main = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(new ResetFlagRunnable(AssessmentFileViewModel.this, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response result = response; FileOutputStream out = new FileOutputStream(target)) {
                    if (result.isSuccessful() && result.body() != null) {
                        out.write(result.body().bytes());
                        resultLive.postValue(target);
                    }
                } finally {
                    main.post(new ResetFlagRunnable(AssessmentFileViewModel.this, 0));
                }
            }
        });
    }
}
