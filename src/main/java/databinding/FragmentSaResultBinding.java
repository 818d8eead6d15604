/*
 * Resolves the views of fragment_sa_result once in the public constructor, with a nested holder
 * for the CTA card. The only factory, inflate, inflates the layout against the given parent
 * without attaching it. It passes the root straight to the constructor, as there is no bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_sa_result.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentSaResultBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public com.google.android.material.chip.ChipGroup cgHaving;
    public com.google.android.material.chip.ChipGroup cgNotHaving;
    public com.google.android.material.chip.ChipGroup cgSymptoms;
    public android.view.View flSaResult;
    public android.widget.LinearLayout llContent;
    public android.widget.LinearLayout llFindings;
    public android.view.View llMedicalHistory;
    public androidx.recyclerview.widget.RecyclerView rvDoctors;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public android.widget.TextView tvAbsent;
    public android.widget.TextView tvMedHistory;
    public android.widget.TextView tvPresent;
    public android.widget.TextView tvSymptoms;
    public ViewOptionViews viewOption;

    /**
     * The generic findViewById infers each field's type. A view of another class under an id
     * throws ClassCastException during construction, and a missing id leaves its field null.
     */
    public FragmentSaResultBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.cgHaving = rootView.findViewById(R.id.cg_having);
        this.cgNotHaving = rootView.findViewById(R.id.cg_not_having);
        // cgSymptoms is typed ChipGroup but read from the id rv_symptoms, so the view under that
        // id must be a ChipGroup.
        this.cgSymptoms = rootView.findViewById(R.id.rv_symptoms);
        this.flSaResult = rootView.findViewById(R.id.fl_sa_result);
        this.llContent = rootView.findViewById(R.id.ll_content);
        this.llFindings = rootView.findViewById(R.id.ll_findings);
        this.llMedicalHistory = rootView.findViewById(R.id.ll_medical_history);
        this.rvDoctors = rootView.findViewById(R.id.rv_doctors);
        this.shimmerLayout = rootView.findViewById(R.id.shimmerFrameLayout);
        this.tvAbsent = rootView.findViewById(R.id.tv_absent);
        this.tvMedHistory = rootView.findViewById(R.id.tv_med_history);
        this.tvPresent = rootView.findViewById(R.id.tv_present);
        this.tvSymptoms = rootView.findViewById(R.id.tv_symptoms);
        // The holder is built without a null check, so view_option must be present. Otherwise the
        // holder's first lookup runs on a null root and throws NullPointerException.
        this.viewOption = new ViewOptionViews(rootView.findViewById(R.id.view_option));
    }

    /** The views of the CTA card view_option. */
    public static final class ViewOptionViews {
        /**
         * Unlike the other nested holders, this one keeps no reference to its root; cvCtas is a
         * view found inside it.
         */
        public final View cvCtas;
        public final android.widget.TextView tvLeftCta;
        public final android.widget.Button btnRightCta;

        /**
         * All three lookups run inside view_option, not the outer layout.
         */
        ViewOptionViews(@NonNull View root) {
            this.cvCtas = root.findViewById(R.id.cv_ctas);
            this.tvLeftCta = root.findViewById(R.id.tv_left_cta);
            this.btnRightCta = root.findViewById(R.id.btn_right_cta);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSaResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attach false, so the returned view is the layout root; the caller adds it
        // to a parent if needed.
        return new FragmentSaResultBinding(inflater.inflate(R.layout.fragment_sa_result, parent, false));
    }
}
