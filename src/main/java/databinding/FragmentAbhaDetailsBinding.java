/*
 * Maps the views of the ABHA details form onto generic field names: the back image, the edit text,
 * the name, date-of-birth, gender, address and pincode inputs, and two buttons. bind is the only
 * way in, and each lookup runs once in the private constructor.
 */
package databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_abha_details.xml, written out because this build runs no view-binding
 * generator. The field names are the ones AbhaDetailsFragment reads.
 */
public final class FragmentAbhaDetailsBinding implements ViewBinding {
    private final View rootView;
    public final ImageView logo;
    public final TextView titleText;
    public final TextInputLayout thirdInputLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout subtitleText;
    public final AutoCompleteTextView hintText;
    public final TextInputEditText firstInput;
    public final TextInputLayout fourthInputLayout;
    public final TextInputEditText fourthInput;
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * Field names do not follow the ids. logo holds iv_abha_details_back and titleText holds
     * tv_abha_details_edit. thirdInput is the name field, secondInput the date of birth and
     * firstInput the address. firstInputLayout wraps the date of birth, not the address.
     * subtitleText is the gender layout and hintText its dropdown. Check the id, not the name,
     * before changing a field.
     */
    private FragmentAbhaDetailsBinding(View rootView) {
        this.rootView = rootView;
        this.logo = rootView.findViewById(R.id.iv_abha_details_back);
        this.titleText = rootView.findViewById(R.id.tv_abha_details_edit);
        this.thirdInputLayout = rootView.findViewById(R.id.til_abha_details_name);
        this.thirdInput = rootView.findViewById(R.id.et_abha_details_name);
        this.firstInputLayout = rootView.findViewById(R.id.til_abha_details_dob);
        this.secondInput = rootView.findViewById(R.id.et_abha_details_dob);
        this.subtitleText = rootView.findViewById(R.id.til_abha_details_gender);
        this.hintText = rootView.findViewById(R.id.actv_abha_details_gender);
        this.firstInput = rootView.findViewById(R.id.et_abha_details_address);
        this.fourthInputLayout = rootView.findViewById(R.id.til_abha_details_pincode);
        this.fourthInput = rootView.findViewById(R.id.et_abha_details_pincode);
        this.primaryButton = rootView.findViewById(R.id.btn_abha_details_save);
        this.secondaryButton = rootView.findViewById(R.id.btn_abha_details_submit);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes a view that is already inflated; no null check or annotation guards rootView, so a
     * null fails at the first findViewById.
     */
    public static FragmentAbhaDetailsBinding bind(View rootView) {
        return new FragmentAbhaDetailsBinding(rootView);
    }
}
