package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_trend.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityTrendBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.view.View alphaAnim;
    public android.view.View checkbox;
    public androidx.constraintlayout.widget.ConstraintLayout clYmoeRef;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium confirmButton;
    public android.widget.CheckBox consentCheckBox;
    public androidx.cardview.widget.CardView countCard;
    public android.widget.TextView countCardText;
    public android.widget.AutoCompleteTextView dropdown;
    public android.widget.TextView hintText;
    public android.view.View insightPill;
    public androidx.constraintlayout.widget.ConstraintLayout motionLayout;
    public android.view.View pieLl;
    public android.widget.Button primaryButton;
    public com.google.android.material.textfield.TextInputLayout secondInput;
    public android.widget.Button secondaryButton;
    public android.view.View selectedItems;
    public android.widget.TextView statusText;
    public com.cysalix.eka.widgets.view.button.EkaButtonMedium submitButton;
    public com.google.android.material.textfield.TextInputLayout thirdInput;
    public android.widget.TextView titleText;
    public android.widget.FrameLayout toggleGroup;
    public android.widget.ImageView trendLockIcon;
    public android.widget.TextView tvYouAreOnDesc;
    public android.widget.TextView viewCardText;

    public ActivityTrendBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.alphaAnim = (android.view.View) rootView.findViewById(R.id.alphaAnim);
        this.checkbox = (android.view.View) rootView.findViewById(R.id.checkbox);
        this.clYmoeRef = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clYmoeRef);
        this.confirmButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.confirmButton);
        this.consentCheckBox = (android.widget.CheckBox) rootView.findViewById(R.id.consentCheckBox);
        this.countCard = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.countCard);
        this.countCardText = (android.widget.TextView) rootView.findViewById(R.id.countCardText);
        this.dropdown = (android.widget.AutoCompleteTextView) rootView.findViewById(R.id.dropdown);
        this.hintText = (android.widget.TextView) rootView.findViewById(R.id.hintText);
        this.insightPill = (android.view.View) rootView.findViewById(R.id.insightPill);
        this.motionLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.motionLayout);
        this.pieLl = (android.view.View) rootView.findViewById(R.id.pieLl);
        this.primaryButton = (android.widget.Button) rootView.findViewById(R.id.primaryButton);
        this.secondInput = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.secondInput);
        this.secondaryButton = (android.widget.Button) rootView.findViewById(R.id.secondaryButton);
        this.selectedItems = (android.view.View) rootView.findViewById(R.id.selectedItems);
        this.statusText = (android.widget.TextView) rootView.findViewById(R.id.statusText);
        this.submitButton = (com.cysalix.eka.widgets.view.button.EkaButtonMedium) rootView.findViewById(R.id.submitButton);
        this.thirdInput = (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.thirdInput);
        this.titleText = (android.widget.TextView) rootView.findViewById(R.id.titleText);
        this.toggleGroup = (android.widget.FrameLayout) rootView.findViewById(R.id.toggleGroup);
        this.trendLockIcon = (android.widget.ImageView) rootView.findViewById(R.id.trendLockIcon);
        this.tvYouAreOnDesc = (android.widget.TextView) rootView.findViewById(R.id.tvYouAreOnDesc);
        this.viewCardText = (android.widget.TextView) rootView.findViewById(R.id.viewCardText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrendBinding bind(@NonNull View rootView) {
        return new ActivityTrendBinding(rootView);
    }
}
