/*
 * Binds the locker home screen. It holds a list of encrypted files with pull-to-refresh and a
 * shimmer placeholder, a filter row with all, lab report, prescription and others labels, and add
 * and settings controls. It also holds two included layouts, emptyLayout and sortRecordsHeader,
 * each wrapped in a nested class that resolves its views under the include root. The inflate
 * overloads all reach the three-argument form, which inflates without attaching, attaches on
 * request and hands the root to bind.
 */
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
    /**
     * banner and fabAddFile are typed as plain View, so the layout may use any view class for
     * them. Callers get only View methods unless they cast.
     */
    public android.view.View banner;
    public android.widget.Button btnAddRecords;
    public EmptyLayoutViews emptyLayout;
    public android.view.View fabAddFile;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivSettings;
    public android.widget.LinearLayout llFilters;
    public com.facebook.shimmer.ShimmerFrameLayout myFilesShimmer;
    public androidx.recyclerview.widget.RecyclerView rvEncryptedFiles;
    public SortRecordsHeaderViews sortRecordsHeader;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.widget.TextView tvFilterAll;
    public android.widget.TextView tvFilterLabReport;
    public android.widget.TextView tvFilterOthers;
    public android.widget.TextView tvFilterPrescription;

    public ActivitySecretLockerHomeBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // A cast to View accepts any found view, so this field is null only when the id is
        // missing.
        this.banner = (android.view.View) rootView.findViewById(R.id.banner);
        this.btnAddRecords = (android.widget.Button) rootView.findViewById(R.id.btnAddRecords);
        // A missing include leaves emptyLayout null instead of throwing, and the same holds for
        // sortRecordsHeader, so callers must check before use.
        View emptyLayoutView = rootView.findViewById(R.id.emptyLayout);
        this.emptyLayout = emptyLayoutView == null ? null : new EmptyLayoutViews(emptyLayoutView);
        this.fabAddFile = (android.view.View) rootView.findViewById(R.id.fabAddFile);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivSettings = (android.widget.ImageView) rootView.findViewById(R.id.ivSettings);
        // ll_filters and tv_filter_all are snake_case ids while the other filter labels use
        // camelCase; each id must match the XML exactly.
        this.llFilters = (android.widget.LinearLayout) rootView.findViewById(R.id.ll_filters);
        this.myFilesShimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.myFilesShimmer);
        this.rvEncryptedFiles = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvEncryptedFiles);
        View sortRecordsHeaderView = rootView.findViewById(R.id.sortRecordsHeader);
        this.sortRecordsHeader = sortRecordsHeaderView == null ? null : new SortRecordsHeaderViews(sortRecordsHeaderView);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefresh);
        this.tvFilterAll = (android.widget.TextView) rootView.findViewById(R.id.tv_filter_all);
        this.tvFilterLabReport = (android.widget.TextView) rootView.findViewById(R.id.tvFilterLabReport);
        this.tvFilterOthers = (android.widget.TextView) rootView.findViewById(R.id.tvFilterOthers);
        this.tvFilterPrescription = (android.widget.TextView) rootView.findViewById(R.id.tvFilterPrescription);
    }

    /** The views of the layout included as emptyLayout. */
    public static final class EmptyLayoutViews {
        @NonNull
        public final View root;
        public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

        EmptyLayoutViews(@NonNull View root) {
            this.root = root;
            // View.findViewById also checks the view it is called on. If the included root itself
            // carries the id clRoot, clRoot is that root.
            this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.clRoot);
        }

        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /** The views of the layout included as sortRecordsHeader. */
    public static final class SortRecordsHeaderViews {
        @NonNull
        public final View root;
        public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
        public final android.widget.TextView tvSortByDate;

        SortRecordsHeaderViews(@NonNull View root) {
            this.root = root;
            // Both nested classes read an id named clRoot, but each lookup runs under its own
            // include root. The two fields therefore refer to different views despite the shared
            // id.
            this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.clRoot);
            this.tvSortByDate = (android.widget.TextView) root.findViewById(R.id.tvSortByDate);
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
    public static ActivitySecretLockerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecretLockerHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySecretLockerHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it. The
        // inflater is never asked to attach, so it returns the layout root for bind.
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
