package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.widgets.view.button.EkaArrowButton;

/**
 * View binding of layout/fragment_cowin_beneficiary.xml, written out because this build runs no view-binding
 * generator. CowinBeneficiaryFragment looks the views up itself and hands them in.
 */
public final class FragmentCowinBeneficiaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EkaArrowButton btnGetStarted;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView rvOption;

    public FragmentCowinBeneficiaryBinding(@NonNull ConstraintLayout rootView, @NonNull EkaArrowButton btnGetStarted,
            @NonNull ImageView imgBack, @NonNull RecyclerView rvOption) {
        this.rootView = rootView;
        this.btnGetStarted = btnGetStarted;
        this.imgBack = imgBack;
        this.rvOption = rvOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
