/*
 * Holds typed references to the views of the fragment_gmail_synced_accounts layout, so callers
 * avoid repeated id lookups. All three inflate overloads end in the three-argument one, which
 * inflates the layout, adds the root to the parent only on request, and passes the root to bind.
 * bind only calls the constructor, which runs each findViewById once and stores the results in
 * public fields. Each bind call on the same view builds a new object with fresh lookups.
 */
package com.cysalix.eka.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_gmail_synced_accounts.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentGmailSyncedAccountsBinding implements ViewBinding {
    /**
     * This is the view the lookups search from, since findViewById checks this view and all its
     * descendants. For an inflated layout it is the layout's top view, but bind accepts any view.
     */
    @NonNull
    private final View rootView;
    /**
     * A field is null when the root's tree has no view with its id, and its cast throws
     * ClassCastException when the view found is of another type. The fields are public and not
     * final, so callers can overwrite them.
     */
    public android.widget.Button btnSyncSignInInfo;
    public android.widget.Button btnUploadRecords;
    public androidx.constraintlayout.widget.ConstraintLayout clEmailSelector;
    public androidx.constraintlayout.widget.ConstraintLayout clSyncedAccountDetails;
    public androidx.cardview.widget.CardView cvRevokedStateFooter;
    public android.view.View fabAddGmail;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivOverflowMenu;
    public android.widget.ImageView ivSecure;
    public androidx.constraintlayout.widget.ConstraintLayout layoutGroupAddMoreRecords;
    public androidx.constraintlayout.widget.ConstraintLayout layoutGroupTabs;
    public androidx.constraintlayout.widget.ConstraintLayout layoutNoRecordsFound;
    public android.widget.ProgressBar syncProgressPercentage;
    public com.google.android.material.tabs.TabLayout tabLayoutSeldaTroCategories;
    public android.widget.TextView tvAccount1Avatar;
    public android.widget.TextView tvAccount2Avatar;
    public android.widget.TextView tvEmail;
    public android.widget.TextView tvForwardRecordsWhatsapp;
    public android.widget.TextView tvGalleryUpload;
    public android.widget.TextView tvInfo;
    public android.widget.TextView tvLastSynced;
    public android.widget.TextView tvRecordsCount;
    public android.widget.TextView tvScanUploadRecords;
    public android.widget.TextView tvSyncInProgress;
    public androidx.viewpager2.widget.ViewPager2 vpSeldaTroProfiles;

    public FragmentGmailSyncedAccountsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnSyncSignInInfo = (android.widget.Button) rootView.findViewById(R.id.btnSyncSignInInfo);
        this.btnUploadRecords = (android.widget.Button) rootView.findViewById(R.id.btnUploadRecords);
        this.clEmailSelector = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clEmailSelector);
        this.clSyncedAccountDetails = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clSyncedAccountDetails);
        this.cvRevokedStateFooter = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.cvRevokedStateFooter);
        // With no cast, any view type under this id is accepted, and callers must cast it
        // themselves to use type-specific methods.
        this.fabAddGmail = rootView.findViewById(R.id.fabAddGmail);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivOverflowMenu = (android.widget.ImageView) rootView.findViewById(R.id.ivOverflowMenu);
        // Field names do not always match resource ids: snake_case ids such as iv_secure are
        // looked up under their own names and stored in camelCase fields.
        this.ivSecure = (android.widget.ImageView) rootView.findViewById(R.id.iv_secure);
        this.layoutGroupAddMoreRecords = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layoutGroupAddMoreRecords);
        this.layoutGroupTabs = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layoutGroupTabs);
        this.layoutNoRecordsFound = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layoutNoRecordsFound);
        this.syncProgressPercentage = (android.widget.ProgressBar) rootView.findViewById(R.id.syncProgressPercentage);
        this.tabLayoutSeldaTroCategories = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabLayoutSeldaTroCategories);
        this.tvAccount1Avatar = (android.widget.TextView) rootView.findViewById(R.id.tvAccount1Avatar);
        this.tvAccount2Avatar = (android.widget.TextView) rootView.findViewById(R.id.tvAccount2Avatar);
        this.tvEmail = (android.widget.TextView) rootView.findViewById(R.id.tvEmail);
        this.tvForwardRecordsWhatsapp = (android.widget.TextView) rootView.findViewById(R.id.tv_forward_records_whatsapp);
        this.tvGalleryUpload = (android.widget.TextView) rootView.findViewById(R.id.tvGalleryUpload);
        this.tvInfo = (android.widget.TextView) rootView.findViewById(R.id.tv_info);
        this.tvLastSynced = (android.widget.TextView) rootView.findViewById(R.id.tv_last_synced);
        this.tvRecordsCount = (android.widget.TextView) rootView.findViewById(R.id.tv_records_count);
        this.tvScanUploadRecords = (android.widget.TextView) rootView.findViewById(R.id.tv_scan_upload_records);
        this.tvSyncInProgress = (android.widget.TextView) rootView.findViewById(R.id.tvSyncInProgress);
        this.vpSeldaTroProfiles = (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.vpSeldaTroProfiles);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent passed, the root's layout_ attributes have nothing to resolve against, so the
     * root has no layout params until something adds it to a container.
     */
    @NonNull
    public static FragmentGmailSyncedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGmailSyncedAccountsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentGmailSyncedAccountsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This always inflates with attach set to false, because inflate with attach true returns
        // the parent instead of the new root. The parent is still passed so that the root's layout
        // params are built for the parent's type.
        View root = inflater.inflate(R.layout.fragment_gmail_synced_accounts, parent, false);
        // When attachToParent is true the parent must not be null, or parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGmailSyncedAccountsBinding bind(@NonNull View rootView) {
        return new FragmentGmailSyncedAccountsBinding(rootView);
    }
}
