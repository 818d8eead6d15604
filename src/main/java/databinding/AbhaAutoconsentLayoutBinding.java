/*
 * Wraps one inflated abha_autoconsent_layout view tree and exposes its switch, buttons, text views
 * and the included toolbar as fields. Every static path ends in bind, which runs the constructor.
 * The constructor looks each view up once by id, so a field holds whatever the tree had at that
 * moment, and an id the layout lacks leaves its field null. The nested holder does the same
 * lookup, but only inside the included toolbar view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/abha_autoconsent_layout.xml, written out because this build runs no view-binding generator.
 */
public final class AbhaAutoconsentLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.appcompat.widget.SwitchCompat autoApprovalSwitch;
    public android.widget.Button btnCancel;
    public android.widget.Button btnDateRange;
    public android.widget.Button btnSave;
    public android.widget.TextView dateRange;
    public ToolbarIncludeViews toolbarInclude;
    public android.widget.TextView toolbarTitle;

    /**
     * Each lookup is cast to its field's class, so a view of an unrelated class under that id
     * throws ClassCastException here. The fields are public and not final, but nothing shown sets
     * them after construction.
     */
    public AbhaAutoconsentLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.autoApprovalSwitch = (androidx.appcompat.widget.SwitchCompat) rootView.findViewById(R.id.autoApprovalSwitch);
        this.btnCancel = (android.widget.Button) rootView.findViewById(R.id.btnCancel);
        this.btnDateRange = (android.widget.Button) rootView.findViewById(R.id.btnDateRange);
        this.btnSave = (android.widget.Button) rootView.findViewById(R.id.btn_save);
        this.dateRange = (android.widget.TextView) rootView.findViewById(R.id.dateRange);
        View toolbarIncludeView = rootView.findViewById(R.id.toolbarInclude);
        // The included toolbar is wrapped only when its root was found, because
        // ToolbarIncludeViews requires a non-null root. With no such view, toolbarInclude is null
        // and ivBack is never looked up.
        this.toolbarInclude = toolbarIncludeView == null ? null : new ToolbarIncludeViews(toolbarIncludeView);
        this.toolbarTitle = (android.widget.TextView) rootView.findViewById(R.id.toolbarTitle);
    }

    /** The views of the layout included as toolbarInclude. */
    public static final class ToolbarIncludeViews {
        @NonNull
        public final View root;
        public final android.widget.ImageView ivBack;

        ToolbarIncludeViews(@NonNull View root) {
            this.root = root;
            this.ivBack = (android.widget.ImageView) root.findViewById(R.id.ivBack);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AbhaAutoconsentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbhaAutoconsentLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AbhaAutoconsentLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it only supplies layout params for the
        // root, and attaching is done by hand below. With a null parent the root's layout_
        // attributes are not applied. When attachToParent is true the parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.abha_autoconsent_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbhaAutoconsentLayoutBinding bind(@NonNull View rootView) {
        return new AbhaAutoconsentLayoutBinding(rootView);
    }
}
