/*
 * Looks up the views of link_records by id and keeps each in a public field, so a screen can reach
 * them later without searching the tree again. Every inflate overload ends in the three-argument
 * one, which inflates the layout, adds it to the parent only on request, and hands the root to
 * bind, which runs the lookup constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/link_records.xml, written out because this build runs no view-binding generator.
 */
public final class LinkRecordsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View any;
    public androidx.constraintlayout.widget.ConstraintLayout clLinkRecords;
    public androidx.constraintlayout.widget.ConstraintLayout clSuccess;
    public com.cysalix.eka.widgets.view.EkaSecondaryButton ctaLinkAll;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium ctaLinkSelected;
    public android.view.View filter;
    public android.widget.ImageView ivClose;
    public androidx.recyclerview.widget.RecyclerView rvLinkRecords;

    /**
     * findViewById returns null for an id the tree lacks, and casting null succeeds, so an absent
     * view leaves its field null instead of failing. A view whose class does not match its field
     * makes the cast throw ClassCastException here.
     */
    public LinkRecordsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.any = (android.view.View) rootView.findViewById(R.id.any);
        this.clLinkRecords = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clLinkRecords);
        this.clSuccess = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_success);
        this.ctaLinkAll = (com.cysalix.eka.widgets.view.EkaSecondaryButton) rootView.findViewById(R.id.ctaLinkAll);
        this.ctaLinkSelected = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.ctaLinkSelected);
        this.filter = (android.view.View) rootView.findViewById(R.id.filter);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.rvLinkRecords = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvLinkRecords);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkRecordsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static LinkRecordsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout parameters for the root. Attaching is
        // left to the explicit addView below, so the view handed to bind is always the layout root
        // and never the parent.
        View root = inflater.inflate(R.layout.link_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkRecordsBinding bind(@NonNull View rootView) {
        return new LinkRecordsBinding(rootView);
    }
}
