/*
 * Holds the intro screen's three views, found once by id under the root: continue button, close
 * icon and intro text. inflate creates the root from medical_records_intro and hands it to bind,
 * which runs the constructor.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/medical_records_intro.xml, written out because this build runs no view-binding generator.
 */
public final class MedicalRecordsIntroBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.Button btnContinue;
    public android.widget.ImageView ivClose;
    public android.widget.TextView tvAddFileIntro;

    /**
     * A view absent from the layout leaves its field null; one of another type throws
     * ClassCastException.
     */
    public MedicalRecordsIntroBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnContinue = (android.widget.Button) rootView.findViewById(R.id.btn_continue);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.tvAddFileIntro = (android.widget.TextView) rootView.findViewById(R.id.tvAddFileIntro);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MedicalRecordsIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedicalRecordsIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static MedicalRecordsIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends layout params; addView then attaches it
        // when asked, and throws NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.medical_records_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For a root already inflated elsewhere; it looks the views up the same way.
     */
    @NonNull
    public static MedicalRecordsIntroBinding bind(@NonNull View rootView) {
        return new MedicalRecordsIntroBinding(rootView);
    }
}
