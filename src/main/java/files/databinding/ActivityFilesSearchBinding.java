/*
 * Gives typed access to the views of the files search layout, each looked up once by id when the
 * binding is built. Every inflate overload ends in the three-argument form, which inflates the
 * layout, adds it to the parent when asked and hands the root to bind, which runs the constructor.
 * Callers then read the views through the public fields and the layout's top view through getRoot.
 */
package files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_files_search.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityFilesSearchBinding implements ViewBinding {
    /**
     * The view the layout was inflated or bound from; every field is found under it.
     */
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clNoRecordsLayout;
    public android.widget.EditText etFilesSearch;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivClearSearchText;
    public androidx.recyclerview.widget.RecyclerView rvDocuments;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerViewDocuments;
    public com.google.android.material.tabs.TabLayout tabLayoutSearchRecords;
    public androidx.viewpager2.widget.ViewPager2 vpSearchRecords;

    public ActivityFilesSearchBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each lookup casts to the field's type, so a view of another class under that id throws
        // ClassCastException, while a missing id leaves the field null.
        this.clNoRecordsLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clNoRecordsLayout);
        this.etFilesSearch = (android.widget.EditText) rootView.findViewById(R.id.etFilesSearch);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivClearSearchText = (android.widget.ImageView) rootView.findViewById(R.id.ivClearSearchText);
        this.rvDocuments = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvDocuments);
        this.shimmerViewDocuments = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.shimmerViewDocuments);
        this.tabLayoutSearchRecords = (com.google.android.material.tabs.TabLayout) rootView.findViewById(R.id.tabLayoutSearchRecords);
        this.vpSearchRecords = (androidx.viewpager2.widget.ViewPager2) rootView.findViewById(R.id.vpSearchRecords);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilesSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilesSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityFilesSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends its layout params to the root; attaching is done below, so this
        // call always returns the layout's own root.
        View root = inflater.inflate(R.layout.activity_files_search, parent, false);
        if (attachToParent) {
            // parent must not be null here, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilesSearchBinding bind(@NonNull View rootView) {
        return new ActivityFilesSearchBinding(rootView);
    }
}
