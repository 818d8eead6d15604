/*
 * Binds the options sheet for a linked mail account: three ConstraintLayout rows, an ImageView,
 * six TextViews for titles, sub-text and a timer, and one separator View. The inflate overloads
 * delegate to the three-argument form, which inflates without auto-attaching, adds the root itself
 * if asked, then calls bind. bind constructs the binding, and the constructor fills all ten fields
 * by id in one pass. Fields are public and mutable, so code holding the binding can replace a
 * reference, and later readers see the replacement.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_synced_gmail_account_options_bottom_sheet.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSyncedGmailAccountOptionsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Three row containers. Each must be a ConstraintLayout in the XML or construction throws
     * ClassCastException.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clAddGmail;
    public androidx.constraintlayout.widget.ConstraintLayout clSyncNow;
    public androidx.constraintlayout.widget.ConstraintLayout clUnlinkGmailAccount;
    public android.widget.ImageView ivSyncNow;
    public android.widget.TextView tvSyncNow;
    public android.widget.TextView tvSyncNowSubText;
    /**
     * tvSyncNowTimer is a TextView like the other texts here; any countdown text it shows must be
     * set by code outside this class.
     */
    public android.widget.TextView tvSyncNowTimer;
    public android.widget.TextView tvUnlinkGmail;
    public android.widget.TextView tvUnlinkGmailSubText;
    public android.view.View unlinkSeparator;

    /**
     * Order of lookups does not matter, since each one is independent. An id that does not occur
     * under rootView yields null for that field, and no error is raised.
     */
    public FragmentSyncedGmailAccountOptionsBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clAddGmail = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clAddGmail);
        this.clSyncNow = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clSyncNow);
        this.clUnlinkGmailAccount = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clUnlinkGmailAccount);
        this.ivSyncNow = (android.widget.ImageView) rootView.findViewById(R.id.ivSyncNow);
        // Only this id uses snake_case (tv_sync_now); the other nine ids here match their field
        // names exactly.
        this.tvSyncNow = (android.widget.TextView) rootView.findViewById(R.id.tv_sync_now);
        this.tvSyncNowSubText = (android.widget.TextView) rootView.findViewById(R.id.tvSyncNowSubText);
        this.tvSyncNowTimer = (android.widget.TextView) rootView.findViewById(R.id.tvSyncNowTimer);
        this.tvUnlinkGmail = (android.widget.TextView) rootView.findViewById(R.id.tvUnlinkGmail);
        this.tvUnlinkGmailSubText = (android.widget.TextView) rootView.findViewById(R.id.tvUnlinkGmailSubText);
        this.unlinkSeparator = (android.view.View) rootView.findViewById(R.id.unlinkSeparator);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSyncedGmailAccountOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSyncedGmailAccountOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentSyncedGmailAccountOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false here keeps the return value the inflated root: with true and a parent,
        // LayoutInflater returns the parent instead, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_synced_gmail_account_options_bottom_sheet, parent, false);
        if (attachToParent) {
            // Attaching after inflation appends the root as the parent's last child; when
            // attachToParent is false the caller owns placement.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSyncedGmailAccountOptionsBottomSheetBinding bind(@NonNull View rootView) {
        // Wraps rootView without checking which layout it came from.
        return new FragmentSyncedGmailAccountOptionsBottomSheetBinding(rootView);
    }
}
