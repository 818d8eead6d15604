/*
 * Binds the file viewer screen: a pager and a tile list for moving between files, a PhotoView for
 * images, a PDFViewer for documents, a progress bar, and close, delete and share icons. The
 * private constructor resolves every view once from the tree that inflate builds, and getRoot
 * returns that tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.pdf.PDFViewer;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding of layout/activity_file_viewer.xml, written out because this build runs no view-binding
 * generator. FileViewerActivity inflates it.
 */
public final class ActivityFileViewerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final ProgressBar fileLoader;
    public final ViewPager2 filesViewPager;
    public final ImageView ivClose;
    public final ImageView ivDelete;
    /**
     * PhotoView is an ImageView that adds pinch-zoom and panning, so an image file can be
     * inspected closely.
     */
    public final PhotoView ivFile;
    public final ImageView ivShare;
    public final PDFViewer pdfViewer;
    public final RecyclerView rvFileTileView;

    private ActivityFileViewerBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each assignment casts through the generic findViewById; an id missing from
        // activity_file_viewer leaves its field null.
        this.fileLoader = rootView.findViewById(R.id.fileLoader);
        this.filesViewPager = rootView.findViewById(R.id.filesViewPager);
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.ivDelete = rootView.findViewById(R.id.ivDelete);
        this.ivFile = rootView.findViewById(R.id.ivFile);
        this.ivShare = rootView.findViewById(R.id.ivShare);
        this.pdfViewer = rootView.findViewById(R.id.pdfViewer);
        this.rvFileTileView = rootView.findViewById(R.id.rvFileTileView);
    }

    @NonNull
    public static ActivityFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityFileViewerBinding(inflater.inflate(R.layout.activity_file_viewer, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
