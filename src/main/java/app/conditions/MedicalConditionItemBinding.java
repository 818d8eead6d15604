/*
 * Gives typed access to the medical condition row layout: its root view plus an icon, a CTA text,
 * a name text and a since text. inflate builds the view tree and hands it to bind, which looks up
 * each child by id; the second constructor takes views already found instead.
 */
package app.conditions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/medical_condition_item.xml, written out because this build runs no view-binding generator.
 */
public final class MedicalConditionItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivIcon;
    public android.widget.TextView tvCta;
    public android.widget.TextView tvName;
    public android.widget.TextView tvSince;

    /**
     * findViewById returns null for an id absent from the tree, so a field can be null if the
     * layout lacks that view.
     */
    public MedicalConditionItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivIcon = (android.widget.ImageView) rootView.findViewById(R.id.iv_icon);
        this.tvCta = (android.widget.TextView) rootView.findViewById(R.id.tv_cta);
        this.tvName = (android.widget.TextView) rootView.findViewById(R.id.tv_name);
        this.tvSince = (android.widget.TextView) rootView.findViewById(R.id.tvSince);
    }

    public MedicalConditionItemBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, int variant) {
        this.rootView = rootView;
        this.ivIcon = (android.widget.ImageView) view1;
        this.tvCta = (android.widget.TextView) view2;
        this.tvName = (android.widget.TextView) view3;
        this.tvSince = (android.widget.TextView) view4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MedicalConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's own layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedicalConditionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static MedicalConditionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the returned root is the item itself;
        // attaching happens explicitly below.
        View root = inflater.inflate(R.layout.medical_condition_item, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MedicalConditionItemBinding bind(@NonNull View rootView) {
        return new MedicalConditionItemBinding(rootView);
    }
}
