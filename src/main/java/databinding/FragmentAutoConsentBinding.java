/*
 * Holds the save button, back image, consent switch and its text for the auto-consent screen. All
 * of them are passed in already found, so creating it does no lookups. getRoot returns the
 * ConstraintLayout type itself, letting callers use it without a cast.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_auto_consent.xml with the views AutoConsentFragment uses. Written
 * out because this build runs no view-binding generator; the fragment looks the views up itself.
 */
public final class FragmentAutoConsentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatButton btnSave;
    public final ImageView ivBack;
    public final SwitchMaterial switchAutoConsent;
    public final MaterialTextView tvAutoConsentText;

    /**
     * Only rootView is marked non-null; the four view arguments are stored as given, so a null
     * passed in stays null in its field.
     */
    public FragmentAutoConsentBinding(@NonNull ConstraintLayout rootView, AppCompatButton btnSave, ImageView ivBack,
                                      SwitchMaterial switchAutoConsent, MaterialTextView tvAutoConsentText) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivBack = ivBack;
        this.switchAutoConsent = switchAutoConsent;
        this.tvAutoConsentText = tvAutoConsentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
