/*
 * Wraps the smart-report screen. The inflate overloads all end in the three-argument form, which
 * inflates the layout and hands the root to bind; the constructor then finds the back and share
 * icons, the title, the tabs and the pager, and wraps the included no-internet layout in its own
 * holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_smart_report.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySmartReportBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivShare;
    public NoInternetViewViews noInternetView;
    public com.google.android.material.tabs.TabLayout tabLayoutWelviTix;
    public android.widget.TextView tvFileTitle;
    public androidx.viewpager2.widget.ViewPager2 vpWelviTix;

    public ActivitySmartReportBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivShare = (android.widget.ImageView) rootView.findViewById(R.id.ivShare);
        // Looked up as a plain View first so the null check can decide whether to build a holder.
        // When the layout has no such id the field is null, and callers must check it before use.
        View noInternetViewView = rootView.findViewById(R.id.no_internet_view);
        this.noInternetView = noInternetViewView == null ? null : new NoInternetViewViews(noInternetViewView);
        this.tabLayoutWelviTix = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabLayoutWelviTix);
        this.tvFileTitle = (android.widget.TextView) rootView.findViewById(R.id.tvFileTitle);
        this.vpWelviTix = (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.vpWelviTix);
    }

    /** The views of the layout included as no_internet_view. */
    public static final class NoInternetViewViews {
        @NonNull
        public final View root;

        /**
         * Package-private, so only code in this package builds a holder, and here only around a
         * view already found and non-null.
         */
        NoInternetViewViews(@NonNull View root) {
            this.root = root;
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
    public static ActivitySmartReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySmartReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false at inflation keeps the returned view as the layout root. Attaching is done
        // afterwards by addView, only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_smart_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartReportBinding bind(@NonNull View rootView) {
        return new ActivitySmartReportBinding(rootView);
    }
}
