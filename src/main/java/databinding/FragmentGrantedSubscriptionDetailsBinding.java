package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_granted_subscription_details.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentGrantedSubscriptionDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.TextView tvDateFrom;
    public android.widget.TextView tvDateTo;

    public FragmentGrantedSubscriptionDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvDateFrom = (android.widget.TextView) rootView.findViewById(R.id.tv_date_from);
        this.tvDateTo = (android.widget.TextView) rootView.findViewById(R.id.tv_date_to);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGrantedSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGrantedSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentGrantedSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_granted_subscription_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGrantedSubscriptionDetailsBinding bind(@NonNull View rootView) {
        return new FragmentGrantedSubscriptionDetailsBinding(rootView);
    }
}
