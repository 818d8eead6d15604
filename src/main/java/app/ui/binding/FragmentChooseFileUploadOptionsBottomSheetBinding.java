/*
 * Turns the bottom-sheet layout for choosing an upload source into one object that holds seventeen
 * typed view references: seven ConstraintLayout rows, TextViews for the title and policy text, and
 * plain Views for the separators and banner. Callers get an instance from an inflate overload or
 * from bind, and read the public fields and getRoot. Each path reaches the single constructor,
 * which resolves every field once by id. Nothing here changes after construction, so the fields
 * reflect exactly the tree the binding was built on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_choose_file_upload_options_bottom_sheet.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentChooseFileUploadOptionsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * The seven cl fields must be ConstraintLayout instances in the layout XML; any other class
     * fails the cast when the binding is built.
     */
    public androidx.constraintlayout.widget.ConstraintLayout clCamera;
    public androidx.constraintlayout.widget.ConstraintLayout clCowin;
    public androidx.constraintlayout.widget.ConstraintLayout clFile;
    public androidx.constraintlayout.widget.ConstraintLayout clGSync;
    public androidx.constraintlayout.widget.ConstraintLayout clGallery;
    public androidx.constraintlayout.widget.ConstraintLayout clMoveFromRecords;
    public androidx.constraintlayout.widget.ConstraintLayout clVital;
    public android.view.View moveFromRecordsSeparator;
    public android.view.View safeSecureBanner;
    /**
     * Despite its name, titleSeparator is cast to TextView, so the view at title_separator must be
     * a TextView or a subclass.
     */
    public android.widget.TextView titleSeparator;
    public android.widget.TextView tvChooseOptions;
    public android.widget.TextView tvPrivacyPolicy;
    public android.view.View viewSeparator;
    public android.view.View viewSeparator1;
    public android.view.View viewSeparator2;
    public android.view.View viewSeparator3;
    public android.view.View vitalSeparator;

    /**
     * Ids mix snake_case (cl_camera, tv_privacy_policy) and camelCase (clCowin), while the fields
     * are all camelCase. Renaming an id in the XML therefore means editing the matching R.id
     * reference here by hand. If an id is absent from rootView's tree, its field is null instead
     * of failing.
     */
    public FragmentChooseFileUploadOptionsBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clCamera = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_camera);
        this.clCowin = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clCowin);
        this.clFile = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clFile);
        this.clGSync = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clGSync);
        this.clGallery = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.cl_gallery);
        this.clMoveFromRecords = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clMoveFromRecords);
        this.clVital = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clVital);
        this.moveFromRecordsSeparator = (android.view.View) rootView.findViewById(R.id.moveFromRecordsSeparator);
        this.safeSecureBanner = (android.view.View) rootView.findViewById(R.id.safeSecureBanner);
        this.titleSeparator = (android.widget.TextView) rootView.findViewById(R.id.title_separator);
        this.tvChooseOptions = (android.widget.TextView) rootView.findViewById(R.id.tvChooseOptions);
        this.tvPrivacyPolicy = (android.widget.TextView) rootView.findViewById(R.id.tv_privacy_policy);
        this.viewSeparator = (android.view.View) rootView.findViewById(R.id.view_separator);
        this.viewSeparator1 = (android.view.View) rootView.findViewById(R.id.viewSeparator1);
        this.viewSeparator2 = (android.view.View) rootView.findViewById(R.id.viewSeparator2);
        this.viewSeparator3 = (android.view.View) rootView.findViewById(R.id.viewSeparator3);
        this.vitalSeparator = (android.view.View) rootView.findViewById(R.id.vitalSeparator);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseFileUploadOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container; the caller
        // must set them if it adds the view elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseFileUploadOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentChooseFileUploadOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's root rather
        // than the parent, and the parent, when given, still shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_choose_file_upload_options_bottom_sheet, parent, false);
        if (attachToParent) {
            // attachToParent true with a parent adds the root as that parent's last child before
            // binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseFileUploadOptionsBottomSheetBinding bind(@NonNull View rootView) {
        // Any view can be passed, not only one inflated from this layout. Fields whose ids are
        // absent from it come back null.
        return new FragmentChooseFileUploadOptionsBottomSheetBinding(rootView);
    }
}
