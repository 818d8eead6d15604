/*
 * Binds the doctor_card layout: two image views, name and description texts, a RecyclerView, a
 * booking button, the clBelmeVex constraint layout and two included footers that are kept as their
 * own bindings. The single-view constructor, reached through bind and the inflate overloads, finds
 * each child by id under the root. The second constructor instead takes ready-made objects by
 * position and only casts them. Either way, the nine public fields are set once and then left for
 * callers to read.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/doctor_card.xml, written out because this build runs no view-binding generator.
 */
public final class DoctorCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public app.holder.AppointmentFooterBinding layoutDoctorsCardFooter;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium btnBookAppointment;
    public androidx.constraintlayout.widget.ConstraintLayout clBelmeVex;
    public InfoFooterBinding layoutInfoFooter;
    public android.widget.ImageView ivDoctor;
    public android.widget.ImageView ivMore;
    public androidx.recyclerview.widget.RecyclerView rvMeta;
    public android.widget.TextView tvDescription;
    public android.widget.TextView tvDoctorName;

    public DoctorCardBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The view found under appointmentFooter is passed to the footer binding's bind, so this
        // class holds that binding object rather than the raw footer view. infoFooter below is
        // handled the same way.
        this.layoutDoctorsCardFooter = app.holder.AppointmentFooterBinding.bind(rootView.findViewById(R.id.appointmentFooter));
        this.btnBookAppointment = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.btnBookAppointment);
        this.clBelmeVex = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clBelmeVex);
        this.layoutInfoFooter = InfoFooterBinding.bind(rootView.findViewById(R.id.infoFooter));
        this.ivDoctor = (android.widget.ImageView) rootView.findViewById(R.id.ivDoctor);
        this.ivMore = (android.widget.ImageView) rootView.findViewById(R.id.ivMore);
        this.rvMeta = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rvMeta);
        this.tvDescription = (android.widget.TextView) rootView.findViewById(R.id.tvDescription);
        this.tvDoctorName = (android.widget.TextView) rootView.findViewById(R.id.tvDoctorName);
    }

    /**
     * Arguments map by position to the fields in alphabetical field order (view1 is
     * btnBookAppointment through view9 is tvDoctorName), not the lookup order of the other
     * constructor. A wrong order throws ClassCastException where the types differ, but silently
     * swaps same-typed views such as ivDoctor and ivMore. A null argument simply becomes a null
     * field.
     */
    public DoctorCardBinding(@NonNull View rootView, Object view1, Object view2, Object view3, Object view4, Object view5, Object view6, Object view7, Object view8, Object view9) {
        this.rootView = rootView;
        this.btnBookAppointment = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) view1;
        this.clBelmeVex = (androidx.constraintlayout.widget.ConstraintLayout) view2;
        this.ivDoctor = (android.widget.ImageView) view3;
        this.ivMore = (android.widget.ImageView) view4;
        this.layoutDoctorsCardFooter = (app.holder.AppointmentFooterBinding) view5;
        this.layoutInfoFooter = (InfoFooterBinding) view6;
        this.rvMeta = (androidx.recyclerview.widget.RecyclerView) view7;
        this.tvDescription = (android.widget.TextView) view8;
        this.tvDoctorName = (android.widget.TextView) view9;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoctorCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static DoctorCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As in the other overloads, the parent only shapes the layout params. attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.doctor_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorCardBinding bind(@NonNull View rootView) {
        return new DoctorCardBinding(rootView);
    }
}
