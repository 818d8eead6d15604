package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_secret_locker_home.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySecretLockerHomeBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public androidx.recyclerview.widget.RecyclerView rvEncryptedFiles;
    public android.view.View sortRecordsHeader;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.widget.TextView tvFilterAll;
    public android.widget.TextView tvFilterLabReport;
    public android.widget.TextView tvFilterOthers;
    public android.widget.TextView tvFilterPrescription;

    public ActivitySecretLockerHomeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.emptyLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.emptyLayout);
        this.rvEncryptedFiles = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvEncryptedFiles);
        this.sortRecordsHeader = (android.view.View) rootView.findViewById(R.id.sortRecordsHeader);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        this.tvFilterAll = (android.widget.TextView) rootView.findViewById(R.id.tv_filter_all);
        this.tvFilterLabReport = (android.widget.TextView) rootView.findViewById(R.id.tvFilterLabReport);
        this.tvFilterOthers = (android.widget.TextView) rootView.findViewById(R.id.tvFilterOthers);
        this.tvFilterPrescription = (android.widget.TextView) rootView.findViewById(R.id.tvFilterPrescription);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecretLockerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecretLockerHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySecretLockerHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_secret_locker_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecretLockerHomeBinding bind(@NonNull View rootView) {
        return new ActivitySecretLockerHomeBinding(rootView);
    }
}
