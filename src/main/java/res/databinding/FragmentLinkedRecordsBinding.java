/*
 * Binds the linked-records fragment layout, whose only looked-up child is the rvLinkedRecords
 * list. inflate creates the tree and optionally adds it to a parent, and bind stores the root and
 * finds the list under it.
 */
package res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_linked_records.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentLinkedRecordsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.recyclerview.widget.RecyclerView rvLinkedRecords;

    public FragmentLinkedRecordsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Null when the root holds no view with this id, and ClassCastException when that view is
        // not a RecyclerView.
        this.rvLinkedRecords = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvLinkedRecords);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLinkedRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout parameters on the root are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLinkedRecordsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentLinkedRecordsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_linked_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLinkedRecordsBinding bind(@NonNull View rootView) {
        return new FragmentLinkedRecordsBinding(rootView);
    }
}
