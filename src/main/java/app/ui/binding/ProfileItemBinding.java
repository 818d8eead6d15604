/*
 * Holds direct references to the views of the profile_item layout, so callers reach its check box,
 * buttons and labels without repeated lookups. Each inflate overload funnels into the
 * three-argument form. That form inflates the layout and hands the root to bind, and bind runs the
 * constructor, which looks up every view once by id. getRoot returns the same root view the
 * lookups were made against.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/profile_item.xml, written out because this build runs no view-binding generator.
 */
public final class ProfileItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Public and mutable. Each field holds whatever findViewById returned, so it is null when the
     * inflated layout has no view with that id.
     */
    public android.widget.CheckBox checkIcon;
    public android.view.View itemRoot;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium primaryButton;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium proceedButton;
    public com.cysalix.eka.widgets.view.EkaSecondaryButton secondaryButton;
    public android.widget.TextView selectAllLabel;
    public android.widget.TextView selectionSummaryText;

    /**
     * A view of the wrong class under one of these ids throws ClassCastException here, at bind
     * time, rather than later at use.
     */
    public ProfileItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.checkIcon = (android.widget.CheckBox) rootView.findViewById(R.id.checkIcon);
        this.itemRoot = (android.view.View) rootView.findViewById(R.id.itemRoot);
        this.primaryButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.primaryButton);
        this.proceedButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.proceedButton);
        this.secondaryButton = (com.cysalix.eka.widgets.view.EkaSecondaryButton) rootView.findViewById(R.id.secondaryButton);
        this.selectAllLabel = (android.widget.TextView) rootView.findViewById(R.id.selectAllLabel);
        this.selectionSummaryText = (android.widget.TextView) rootView.findViewById(R.id.selectionSummaryText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can build layout params
        // from it without adding the view. Adding happens explicitly below, so attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        return new ProfileItemBinding(rootView);
    }
}
