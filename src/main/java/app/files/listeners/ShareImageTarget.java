/*
 * Receives a bitmap loaded by Glide, writes it as a JPEG into the activity's external pictures
 * directory, and shares it through a FileProvider content URI. Mode 0 sends that single image
 * straight to a share chooser. Any other mode adds each URI to the activity's shared image list
 * and, when the activity's current position reaches the last page, sends the whole list in one
 * multi-item share. Before the last page it instead advances the position and calls
 * shareMultipleImages2. The paging state, the page list and the collected URIs all live on the
 * activity, which successive calls read and update.
 */
package app.files.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.resources7.ResourceIds;

import com.cysalix.eka.base.model.MyFilePage;
import com.cysalix.eka.files.ui.activity.FileViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class ShareImageTarget extends CustomTarget<Bitmap> {
    /**
     * 0 selects single-image sharing; any other value selects the collect-then-share path.
     */
    public final int mode;
    /**
     * Supplies the output directory, the provider authority and the paging state, and launches the
     * chooser.
     */
    public final FileViewerActivity activity;

    public ShareImageTarget(FileViewerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void onSingleCleared(Drawable drawable) {
    }

    private void onMultipleCleared(Drawable drawable) {
    }

    /**
     * Does nothing when Glide clears the load; files already written stay on disk.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        try {
            // Mode 0 shares one image; otherwise images are collected and shared together after the last one.
            switch (mode) {
                case 0: {
                    Bitmap bitmap = (Bitmap) resource;
                    // The millisecond timestamp in the name keeps successive shares from
                    // overwriting one another, unless two fall in the same millisecond.
                    File shareFile = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream out = new FileOutputStream(shareFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    // The file must be fully written and closed before its URI is handed to
                    // another app.
                    out.close();
                    // Turns the app-private file into a content URI that other apps can read,
                    // using the authority string from resources; FileProvider throws if the file
                    // lies outside its configured paths.
                    Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getResources().getString(ResourceIds.file_provider), shareFile);
                    Intent share = new Intent();
                    share.setAction("android.intent.action.SEND");
                    share.putExtra("android.intent.extra.TEXT", this.activity.getEMPTY_URL());
                    share.putExtra("android.intent.extra.STREAM", uri);
                    share.setType("image/jpg");
                    // A null title shows the system chooser with its default heading.
                    this.activity.startActivity(Intent.createChooser(share, null));
                    return;
                }
                default: {
                    Bitmap bitmap = (Bitmap) resource;
                    File shareFile = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream out = new FileOutputStream(shareFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                    Uri uri2 = FileProvider.getUriForFile(this.activity, this.activity.getResources().getString(ResourceIds.file_provider), shareFile);

                    // The URI is added before the last-page check, so the final page's image is
                    // included in the multi-share.
                    ArrayList arrayList = this.activity.getSharedImages();
                    if (arrayList != null) {
                        arrayList.add(uri2);
                    }
                    ArrayList arrayList2 = this.activity.getFilesList();
                    if (arrayList2 != null) {
                        int size = arrayList2.size();
                        FileViewerActivity fileViewerActivity = this.activity;
                        // Example: with 3 pages, positions 0 and 1 fall through and advance, while
                        // position 2 equals size - 1 and triggers the share.
                        if (fileViewerActivity.getCurrentPos() == size - 1) {
                            Intent share = new Intent();
                            share.setAction("android.intent.action.SEND_MULTIPLE");
                            ArrayList arrayList3 = this.activity.getFilesList();
                            // The share text is taken from the first page only, so one caption
                            // goes with every image.
                            MyFilePage page = arrayList3 != null ? (MyFilePage) arrayList3.get(0) : null;
                            String str = page != null ? page.getShareText() : null;
                            share.putExtra("android.intent.extra.TEXT", str);

                            // Sends every URI gathered by earlier calls in one stream extra.
                            share.putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList) fileViewerActivity.getSharedImages());
                            share.setType("image/jpg");
                            fileViewerActivity.startActivity(Intent.createChooser(share, null));
                            return;
                        }
                    }
                    // Reached before the last page or when the page list is null; in both cases
                    // the position still advances before shareMultipleImages2 is called.
                    FileViewerActivity fileViewerActivity2 = this.activity;
                    fileViewerActivity2.setCurrentPos(fileViewerActivity2.getCurrentPos() + 1);
                    fileViewerActivity2.shareMultipleImages2();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from writing the file, is rethrown unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
