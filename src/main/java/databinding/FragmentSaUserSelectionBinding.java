/*
 * Holds the views of a user-selection screen under one constraint-layout root: a heading, a
 * divider, an options list and an option button binding. The caller builds and passes in every one
 * of them, so no lookup happens in this class.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.ButtonBinding;

/**
 * View binding of layout/fragment_sa_user_selection.xml, written out because this build runs no view-binding
 * generator. UserSelectionFragment looks the views up itself and hands them in.
 */
public final class FragmentSaUserSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final ButtonBinding viewOption;

    /**
     * Stores the given views as they are, with no check against the layout. The caller must pass
     * views from one inflated tree, with rootView as their ancestor.
     */
    public FragmentSaUserSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull RecyclerView rvOption, @NonNull TextView tvHeading, @NonNull ButtonBinding viewOption) {
        this.rootView = rootView;
        this.divider = divider;
        this.rvOption = rvOption;
        this.tvHeading = tvHeading;
        this.viewOption = viewOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
