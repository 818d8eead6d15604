/*
 * Binds the summary screen: a share button, a back icon, a shimmer placeholder, a LinearLayout,
 * and a TabLayout above a ViewPager2. All three inflate overloads funnel into the three-argument
 * one, which inflates detached, attaches on request and then passes the root to bind. Both bind
 * and the public constructor create the binding from a tree that already exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_sa_summary.xml, written out because this build runs no view-binding generator.
 */
public final class ActivitySaSummaryBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.Button btnShare;
    public android.widget.ImageView ivBack;
    public com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public android.widget.LinearLayout linearLayout;
    /**
     * tabLayout and viewPager are only looked up here. Nothing in this class links the tabs to the
     * pager's pages; the caller must do that.
     */
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivitySaSummaryBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnShare = (android.widget.Button) rootView.findViewById(R.id.btnShare);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmer);
        this.linearLayout = (android.widget.LinearLayout) rootView.findViewById(R.id.linearLayout);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabLayout);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.viewPager);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySaSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root. With
        // attachToParent true that root is added to parent once, and a null parent then throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_sa_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaSummaryBinding bind(@NonNull View rootView) {
        return new ActivitySaSummaryBinding(rootView);
    }
}
