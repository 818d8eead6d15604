/*
 * Gives typed access to the views of the cowin actions bottom sheet. Each inflate overload ends in
 * the three-argument one, which inflates the layout and passes its root to bind. The constructor
 * finds the close icon, both certificate rows, the actions list and the separator by id once, so
 * reading a field later does no lookup.
 */
package eka.care.cowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_cowin_actions_bottom_sheet.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentCowinActionsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivClose;
    public android.widget.LinearLayout llDownloadCert;
    public android.widget.LinearLayout llViewVaccineCert;
    public androidx.recyclerview.widget.RecyclerView rvCowinActionsList;
    public android.view.View viewCertSeparator;

    public FragmentCowinActionsBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id absent under this root, and the cast lets null
        // through, so a missing view shows up only when its field is used.
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.llDownloadCert = (android.widget.LinearLayout) rootView.findViewById(R.id.llDownloadCert);
        this.llViewVaccineCert = (android.widget.LinearLayout) rootView.findViewById(R.id.llViewVaccineCert);
        this.rvCowinActionsList = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvCowinActionsList);
        this.viewCertSeparator = (android.view.View) rootView.findViewById(R.id.viewCertSeparator);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCowinActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCowinActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentCowinActionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind needs, while
        // parent still sets its layout params; attachToParent true needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_cowin_actions_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCowinActionsBottomSheetBinding bind(@NonNull View rootView) {
        return new FragmentCowinActionsBottomSheetBinding(rootView);
    }
}
