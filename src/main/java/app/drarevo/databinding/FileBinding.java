/*
 * Holds the views of the file layout. inflate builds the layout detached, adds it to the parent
 * only when asked, and passes the root to the private constructor. The constructor looks up the
 * image view and the PDF viewer by id once. Callers read ivFile and pdfViewer directly and get the
 * FrameLayout through getRoot.
 */
package app.drarevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.pdf.PDFViewer;

/**
 * View binding of layout/file.xml, written out because this build runs no view-binding generator.
 */
public final class FileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    public final ImageView ivFile;
    public final PDFViewer pdfViewer;

    private FileBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.ivFile = rootView.findViewById(R.id.ivFile);
        this.pdfViewer = rootView.findViewById(R.id.pdfViewer);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the inflated FrameLayout itself rather than
        // the parent, which the cast below relies on.
        View root = inflater.inflate(R.layout.file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FileBinding((FrameLayout) root);
    }
}
