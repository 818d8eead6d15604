/*
 * Gives typed access to the close control and the list of the kyc_options layout. Both are looked
 * up once by id from the root that inflate or bind supplies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/kyc_options.xml, written out because this build runs no view-binding generator.
 */
public final class KycOptionsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View close;
    public androidx.recyclerview.widget.RecyclerView list;

    public KycOptionsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // close is kept as a plain View, so any view class with this id fits, and a click listener
        // can be set on it without a cast.
        this.close = (android.view.View) rootView.findViewById(R.id.close);
        this.list = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.list);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static KycOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KycOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static KycOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Both shorter overloads pass false, so only this overload, called with true, attaches the
        // root, and then parent must be non-null.
        View root = inflater.inflate(R.layout.kyc_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KycOptionsBinding bind(@NonNull View rootView) {
        return new KycOptionsBinding(rootView);
    }
}
