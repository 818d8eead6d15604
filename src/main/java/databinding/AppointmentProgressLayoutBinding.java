/*
 * Wraps the appointment progress layout: ten text views named for the vaccine, center, distance,
 * fee, slot, age, timer and left call to action, plus a progress bar, a left action image and a
 * primary call to action. The three inflate overloads reduce to one that inflates, optionally
 * attaches and calls bind, and the constructor looks up all twelve views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/appointment_progress_layout.xml, written out because this build runs no view-binding generator.
 */
public final class AppointmentProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView imgLeftAction;
    /**
     * primaryCta is held as a plain View, so whatever widget the layout uses for it, callers get
     * only View methods such as click listeners and visibility.
     */
    public android.view.View primaryCta;
    public android.widget.ProgressBar progressBar;
    public android.widget.TextView timerText;
    public android.widget.TextView tvCtaLeft;
    public android.widget.TextView txtAge;
    public android.widget.TextView txtCenterAddress;
    public android.widget.TextView txtCenterName;
    public android.widget.TextView txtDistance;
    public android.widget.TextView txtFeeType;
    public android.widget.TextView txtSelectedSlot;
    public android.widget.TextView txtVaccineName;

    public AppointmentProgressLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // A missing id leaves its field null, and a widget of another class makes the cast throw
        // ClassCastException during construction.
        this.imgLeftAction = (android.widget.ImageView) rootView.findViewById(R.id.img_left_action);
        this.primaryCta = (android.view.View) rootView.findViewById(R.id.primary_cta);
        this.progressBar = (android.widget.ProgressBar) rootView.findViewById(R.id.progress_bar);
        this.timerText = (android.widget.TextView) rootView.findViewById(R.id.timer_text);
        this.tvCtaLeft = (android.widget.TextView) rootView.findViewById(R.id.tvCtaLeft);
        this.txtAge = (android.widget.TextView) rootView.findViewById(R.id.txtAge);
        this.txtCenterAddress = (android.widget.TextView) rootView.findViewById(R.id.txtCenterAddress);
        this.txtCenterName = (android.widget.TextView) rootView.findViewById(R.id.txtCenterName);
        this.txtDistance = (android.widget.TextView) rootView.findViewById(R.id.txtDistance);
        this.txtFeeType = (android.widget.TextView) rootView.findViewById(R.id.txtFeeType);
        this.txtSelectedSlot = (android.widget.TextView) rootView.findViewById(R.id.txtSelectedSlot);
        this.txtVaccineName = (android.widget.TextView) rootView.findViewById(R.id.txtVaccineName);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppointmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no layout params from the XML and is not attached; the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppointmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AppointmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent generate layout params for the root
        // while still returning the root, not the parent.
        View root = inflater.inflate(R.layout.appointment_progress_layout, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppointmentProgressLayoutBinding bind(@NonNull View rootView) {
        // bind accepts a root inflated elsewhere; it must be of this layout, or the lookups return
        // null for the missing ids.
        return new AppointmentProgressLayoutBinding(rootView);
    }
}
