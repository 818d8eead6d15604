/*
 * Gives typed access to the account list and the add-another-account row of the
 * fragment_select_gmail_account_bottom_sheet layout. Every inflate overload ends in the
 * three-argument one, which inflates without attaching, adds the root to the parent only on
 * request, and passes the root to bind. bind's constructor then looks up both views once.
 */
package com.cysalix.eka.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_select_gmail_account_bottom_sheet.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSelectGmailAccountBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * This is null if the root's tree has no llAddAnotherGmail, and a view of another type there
     * makes the constructor's cast throw ClassCastException.
     */
    public android.widget.LinearLayout llAddAnotherGmail;
    public androidx.recyclerview.widget.RecyclerView rvGmailAccounts;

    public FragmentSelectGmailAccountBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.llAddAnotherGmail = (android.widget.LinearLayout) rootView.findViewById(R.id.llAddAnotherGmail);
        this.rvGmailAccounts = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvGmailAccounts);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectGmailAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectGmailAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentSelectGmailAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_gmail_account_bottom_sheet, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectGmailAccountBottomSheetBinding bind(@NonNull View rootView) {
        return new FragmentSelectGmailAccountBottomSheetBinding(rootView);
    }
}
