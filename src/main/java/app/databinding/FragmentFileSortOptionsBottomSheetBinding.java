/*
 * Wraps layout/fragment_file_sort_options_bottom_sheet.xml and holds its two option rows, one for
 * document date and one for upload date, as ConstraintLayouts. The shorter inflate overloads
 * default parent to null and attachToParent to false. They then reach the three-argument one,
 * which inflates and passes the root to bind and the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_file_sort_options_bottom_sheet.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentFileSortOptionsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clDocumentDate;
    public androidx.constraintlayout.widget.ConstraintLayout clUploadDate;

    public FragmentFileSortOptionsBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Both rows are found by id anywhere under rootView. If either id is missing its field is
        // null, and a view that is not a ConstraintLayout makes the cast throw.
        this.clDocumentDate = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clDocumentDate);
        this.clUploadDate = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clUploadDate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFileSortOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFileSortOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentFileSortOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent false inflates the root without any parent's layout
        // params. With attachToParent true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_file_sort_options_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFileSortOptionsBottomSheetBinding bind(@NonNull View rootView) {
        return new FragmentFileSortOptionsBottomSheetBinding(rootView);
    }
}
