/*
 * Binds the views of the account_row layout to typed fields, so callers reach the separator, body,
 * two images and two texts without looking them up again. Every inflate overload ends in the
 * three-argument one, which inflates without attaching, adds the root to the parent only when
 * asked, and hands the root to bind; bind runs the lookup constructor. A second constructor takes
 * views already found, in field order.
 */
package app.core.helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/account_row.xml, written out because this build runs no view-binding generator.
 */
public final class AccountRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View bottomSeparator;
    public androidx.constraintlayout.widget.ConstraintLayout clBody;
    public android.widget.ImageView ivAccount;
    public android.widget.ImageView ivTickMark;
    public android.widget.TextView tvAccountName;
    public android.widget.TextView tvRecordsCount;

    /**
     * Each field comes from findViewById on the root, so an id absent from the inflated layout
     * leaves its field null instead of throwing here.
     */
    public AccountRowBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.bottomSeparator = (android.view.View) rootView.findViewById(R.id.bottom_separator);
        this.clBody = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_body);
        this.ivAccount = (android.widget.ImageView) rootView.findViewById(R.id.iv_account);
        this.ivTickMark = (android.widget.ImageView) rootView.findViewById(R.id.iv_tick_mark);
        this.tvAccountName = (android.widget.TextView) rootView.findViewById(R.id.tv_account_name);
        this.tvRecordsCount = (android.widget.TextView) rootView.findViewById(R.id.tv_records_count);
    }

    /**
     * The arguments are cast in field order, so a view of the wrong type fails with
     * ClassCastException here; the variant argument is never read.
     */
    public AccountRowBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, int variant) {
        this.rootView = rootView;
        this.bottomSeparator = (android.view.View) view1;
        this.clBody = (androidx.constraintlayout.widget.ConstraintLayout) view2;
        this.ivAccount = (android.widget.ImageView) view3;
        this.ivTickMark = (android.widget.ImageView) view4;
        this.tvAccountName = (android.widget.TextView) view5;
        this.tvRecordsCount = (android.widget.TextView) view6;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AccountRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated root rather than the parent, while
        // still taking layout params from the parent; adding it by hand afterwards keeps that root
        // as the value passed to bind.
        View root = inflater.inflate(R.layout.account_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountRowBinding bind(@NonNull View rootView) {
        return new AccountRowBinding(rootView);
    }
}
