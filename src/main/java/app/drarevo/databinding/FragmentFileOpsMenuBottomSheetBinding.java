/*
 * Binds the file-operations menu sheet. All three inflate overloads lead to the three-argument
 * one, which inflates detached, attaches to the parent only when asked, and hands the root to
 * bind. bind calls the constructor, which finds the four option rows, the three separators and the
 * edit-details icon and label by id once. The fields are public and not final, so callers can both
 * read and replace them.
 */
package app.drarevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_file_ops_menu_bottom_sheet.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentFileOpsMenuBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clDeleteFile;
    public androidx.constraintlayout.widget.ConstraintLayout clEditFileDetails;
    public androidx.constraintlayout.widget.ConstraintLayout clMoveToHealthLocker;
    public androidx.constraintlayout.widget.ConstraintLayout clShareFile;
    public android.view.View deleteSeparator;
    public android.view.View healthLockerSeparator;
    public android.widget.ImageView ivEditFileDetails;
    public android.view.View shareSeparator;
    public android.widget.TextView tvEditFileDetails;

    public FragmentFileOpsMenuBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each findViewById result is cast as it is stored. A view of another type under the same
        // id makes the cast throw ClassCastException when the binding is created.
        this.clDeleteFile = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clDeleteFile);
        this.clEditFileDetails = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clEditFileDetails);
        this.clMoveToHealthLocker = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clMoveToHealthLocker);
        this.clShareFile = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clShareFile);
        this.deleteSeparator = (android.view.View) rootView.findViewById(R.id.deleteSeparator);
        this.healthLockerSeparator = (android.view.View) rootView.findViewById(R.id.healthLockerSeparator);
        this.ivEditFileDetails = (android.widget.ImageView) rootView.findViewById(R.id.ivEditFileDetails);
        this.shareSeparator = (android.view.View) rootView.findViewById(R.id.shareSeparator);
        // Unlike the other ids, this one is the snake_case tv_edit_file_details, so the layout
        // must keep exactly that id for the lookup to find the label.
        this.tvEditFileDetails = (android.widget.TextView) rootView.findViewById(R.id.tv_edit_file_details);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFileOpsMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent, and nothing is
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFileOpsMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentFileOpsMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return the layout's own root rather than the parent,
        // which bind needs. Attaching, when asked for, is then done as a separate step.
        View root = inflater.inflate(R.layout.fragment_file_ops_menu_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFileOpsMenuBottomSheetBinding bind(@NonNull View rootView) {
        return new FragmentFileOpsMenuBottomSheetBinding(rootView);
    }
}
