/*
 * Groups the views of the edit-smart-report sheet without inflating or looking anything up. The
 * caller finds each view itself and passes it to the public constructor, which only stores it.
 * Each field therefore holds exactly what the caller passed, and getRoot returns the
 * ConstraintLayout given first.
 */
package app.drarevo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cysalix.eka.widgets.view.EkaSecondaryButton;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

/**
 * View binding of layout/fragment_edit_smart_report_bottom_sheet.xml (EditWelviTixBottomSheet looks the views up
 * itself). The field names are the slots its callers read: tertiary = index counter, quaternary = confirm,
 * quinary = discard, septenary = pager.
 */
public final class FragmentEditSmartReportBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final TextView tertiary;
    public final EkaButtonMedium quaternary;
    public final EkaSecondaryButton quinary;
    public final FrameLayout fragmentContainer;
    public final View headerSeparator;
    public final ViewPager2 septenary;

    /**
     * The parameter order does not match the field order. The counter text view is the sixth
     * parameter but goes into tertiary, and the pager comes last. Callers must therefore match
     * arguments to parameter positions, not to field order.
     */
    public FragmentEditSmartReportBottomSheetBinding(@NonNull ConstraintLayout rootView, EkaButtonMedium btnConfirm,
            EkaSecondaryButton btnDiscard, FrameLayout fragmentContainer, View headerSeparator,
            TextView tvFieldIndexCounter, ViewPager2 vpEditReportField) {
        this.rootView = rootView;
        this.quaternary = btnConfirm;
        this.quinary = btnDiscard;
        this.fragmentContainer = fragmentContainer;
        this.headerSeparator = headerSeparator;
        this.tertiary = tvFieldIndexCounter;
        this.septenary = vpEditReportField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
