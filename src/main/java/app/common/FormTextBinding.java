/*
 * Binds the form_text layout, exposing its text-form view as secondary and its audio upload view
 * as upload. bind and the inflate overloads find both views by id. The three-argument constructor
 * instead takes one ready view and files it by its runtime class.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/form_text.xml, written out because this build runs no view-binding generator.
 */
public final class FormTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.cysalix.eka.engagement.assessment.ui.view.ViewFormText secondary;
    public com.cysalix.eka.engagement.assessment.ui.view.ViewAudioUpload upload;

    /**
     * Either field is null when its id is missing from the tree, and a view of another class makes
     * its cast throw ClassCastException.
     */
    public FormTextBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.secondary = (com.cysalix.eka.engagement.assessment.ui.view.ViewFormText) rootView.findViewById(R.id.secondary);
        this.upload = (com.cysalix.eka.engagement.assessment.ui.view.ViewAudioUpload) rootView.findViewById(R.id.upload);
    }

    /**
     * The slot is picked from view2's class, not from variant. A ViewAudioUpload goes to upload
     * and anything else is cast to ViewFormText. So a null view2 leaves secondary null, an object
     * of a third type throws ClassCastException, and the field not chosen stays null.
     */
    public FormTextBinding(int variant, @NonNull View rootView, Object view2) {
        this.rootView = rootView;
        // The audio upload page (variant 27) binds its upload view, the text field its secondary one.
        if (view2 instanceof com.cysalix.eka.engagement.assessment.ui.view.ViewAudioUpload) this.upload = (com.cysalix.eka.engagement.assessment.ui.view.ViewAudioUpload) view2;
        else this.secondary = (com.cysalix.eka.engagement.assessment.ui.view.ViewFormText) view2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FormTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FormTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params. The
        // explicit addView attaches it only on request and throws if parent is null.
        View root = inflater.inflate(R.layout.form_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormTextBinding bind(@NonNull View rootView) {
        return new FormTextBinding(rootView);
    }
}
