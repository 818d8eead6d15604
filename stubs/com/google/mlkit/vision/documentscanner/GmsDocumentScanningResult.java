// Stand-in for ML Kit's document scanning result (the scanner library is not served): the scanned pages, each an image
// Uri, carried in the scanner activity's result intent.
package com.google.mlkit.vision.documentscanner;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The result holds only the pages' image Uris, and only those cross the parcel; the real ML Kit
 * result also carries a PDF (getPdf) when that format was asked for.
 */
public final class GmsDocumentScanningResult implements Parcelable {
    private final List<Page> pages;

    GmsDocumentScanningResult(List<Page> pages) {
        this.pages = pages;
    }

    public List<Page> getPages() {
        return pages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pages.size());
        for (Page page : pages) {
            dest.writeParcelable(page.imageUri, flags);
        }
    }

    public static final Creator<GmsDocumentScanningResult> CREATOR = new Creator<GmsDocumentScanningResult>() {
        @Override
        public GmsDocumentScanningResult createFromParcel(Parcel source) {
            int count = source.readInt();
            List<Page> pages = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                pages.add(new Page(source.readParcelable(Uri.class.getClassLoader())));
            }
            return new GmsDocumentScanningResult(pages);
        }

        @Override
        public GmsDocumentScanningResult[] newArray(int size) {
            return new GmsDocumentScanningResult[size];
        }
    };

    public static final class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }
}
