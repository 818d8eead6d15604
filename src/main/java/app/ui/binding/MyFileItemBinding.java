/*
 * Binds one file list item and exposes twenty of its views: ImageViews, TextViews,
 * ConstraintLayout groups, two nested RecyclerViews, a Material SwitchMaterial and a
 * ShimmerFrameLayout. All inflate overloads go through the three-argument form, which inflates,
 * attaches on request, and calls bind. bind runs the single constructor, which looks up every
 * field by id once. Any adapters, listeners or animations for these views must be set up by
 * callers, since the binding only holds references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/my_file_item.xml, written out because this build runs no view-binding generator.
 */
public final class MyFileItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Two distinct id families exist, analysing* and analyzing*, each with an icon, a
     * ConstraintLayout and a text. They are separate views, so updating one set leaves the other
     * untouched.
     */
    public android.widget.ImageView analysingTagIcon;
    public androidx.constraintlayout.widget.ConstraintLayout analysingTagLayout;
    public android.widget.TextView analysingTagText;
    public android.widget.ImageView analyzingIcon;
    public androidx.constraintlayout.widget.ConstraintLayout analyzingLayout;
    public android.widget.TextView analyzingText;
    public android.widget.TextView descText;
    public android.widget.TextView doctorName;
    /**
     * doctorsList and fileTags are RecyclerViews nested inside the item, so each needs its own
     * adapter and layout manager set by the caller.
     */
    public androidx.recyclerview.widget.RecyclerView doctorsList;
    public android.widget.ImageView fileOpsMenuIcon;
    public android.widget.ImageView filePic;
    public androidx.recyclerview.widget.RecyclerView fileTags;
    public android.widget.ImageView fileTypeIcon;
    public android.widget.TextView fileTypeText;
    public android.widget.ImageView ivShareWithAll;
    public android.widget.TextView searchHighlight;
    /**
     * shareToggle must be the Material SwitchMaterial class in the XML; a plain Switch fails the
     * cast.
     */
    public com.google.android.material.switchmaterial.SwitchMaterial shareToggle;
    public androidx.constraintlayout.widget.ConstraintLayout shareWithDoctorsLayout;
    /**
     * tagsShimmer is the Shimmer library's ShimmerFrameLayout, so its shimmer is started and
     * stopped through that class's methods.
     */
    public com.facebook.shimmer.ShimmerFrameLayout tagsShimmer;
    public android.widget.TextView tvShareStatus;

    /**
     * Twenty lookups against rootView's subtree. An id absent from the tree leaves its field null,
     * and a view of another class throws ClassCastException during construction.
     */
    public MyFileItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.analysingTagIcon = (android.widget.ImageView) rootView.findViewById(R.id.analysingTagIcon);
        this.analysingTagLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.analysingTagLayout);
        this.analysingTagText = (android.widget.TextView) rootView.findViewById(R.id.analysingTagText);
        this.analyzingIcon = (android.widget.ImageView) rootView.findViewById(R.id.analyzingIcon);
        this.analyzingLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.analyzingLayout);
        this.analyzingText = (android.widget.TextView) rootView.findViewById(R.id.analyzingText);
        this.descText = (android.widget.TextView) rootView.findViewById(R.id.descText);
        this.doctorName = (android.widget.TextView) rootView.findViewById(R.id.doctorName);
        // doctors_list, file_pic and tags_shimmer use snake_case ids; the other seventeen ids
        // match their field names.
        this.doctorsList = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.doctors_list);
        this.fileOpsMenuIcon = (android.widget.ImageView) rootView.findViewById(R.id.fileOpsMenuIcon);
        this.filePic = (android.widget.ImageView) rootView.findViewById(R.id.file_pic);
        this.fileTags = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.fileTags);
        this.fileTypeIcon = (android.widget.ImageView) rootView.findViewById(R.id.fileTypeIcon);
        this.fileTypeText = (android.widget.TextView) rootView.findViewById(R.id.fileTypeText);
        this.ivShareWithAll = (android.widget.ImageView) rootView.findViewById(R.id.ivShareWithAll);
        this.searchHighlight = (android.widget.TextView) rootView.findViewById(R.id.searchHighlight);
        this.shareToggle = (com.google.android.material.switchmaterial.SwitchMaterial) rootView.findViewById(R.id.shareToggle);
        this.shareWithDoctorsLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.shareWithDoctorsLayout);
        this.tagsShimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView.findViewById(R.id.tags_shimmer);
        this.tvShareStatus = (android.widget.TextView) rootView.findViewById(R.id.tvShareStatus);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MyFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static MyFileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this item's root, not the parent, while a
        // non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.my_file_item, parent, false);
        if (attachToParent) {
            // Appends the root as the parent's last child only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyFileItemBinding bind(@NonNull View rootView) {
        // Binds whatever view is given; ids it lacks leave their fields null.
        return new MyFileItemBinding(rootView);
    }
}
