/*
 * Binds the three views of the care-context record row. inflate builds the layout and bind looks
 * up its separator, record image and record name by id, keeping the root for getRoot. The second
 * constructor takes the three views already found and casts each to its field's type.
 */
package app.carecontext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/care_context_record.xml, written out because this build runs no view-binding generator.
 */
public final class CareContextRecordBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View itemSeparator;
    public android.widget.ImageView ivRecord;
    public android.widget.TextView tvRecordName;

    public CareContextRecordBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // A view missing from the layout leaves its field null, because findViewById returns null
        // for an id it cannot find.
        this.itemSeparator = (android.view.View) rootView.findViewById(R.id.item_separator);
        this.ivRecord = (android.widget.ImageView) rootView.findViewById(R.id.iv_record);
        this.tvRecordName = (android.widget.TextView) rootView.findViewById(R.id.tv_record_name);
    }

    /**
     * Each object is cast to its field's type, so a view of the wrong type throws
     * ClassCastException here.
     */
    public CareContextRecordBinding(@NonNull View rootView, Object view1, Object view2, Object view3, int variant) {
        this.rootView = rootView;
        this.itemSeparator = (android.view.View) view1;
        this.ivRecord = (android.widget.ImageView) view2;
        this.tvRecordName = (android.widget.TextView) view3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CareContextRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CareContextRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CareContextRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and is added to the parent afterwards only when
        // asked. So parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.care_context_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CareContextRecordBinding bind(@NonNull View rootView) {
        return new CareContextRecordBinding(rootView);
    }
}
