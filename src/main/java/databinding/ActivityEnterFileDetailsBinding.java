/*
 * Collects the views of the file-details form into fields in one pass at construction: the
 * date-of-birth, tag, profile and record-type inputs, the tag chips, the link-records switch and
 * the save footer. The included upload animation is wrapped in its own LayoutUploadLottieBinding.
 * The static inflate builds the tree from activity_enter_file_details and hands it to the private
 * constructor, and getRoot returns that same tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout/activity_enter_file_details.xml, written out because this build runs no view-binding
 * generator. EnterFileDetailsActivity inflates it.
 */
public final class ActivityEnterFileDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final EkaButtonMedium btnSave;
    public final ChipGroup cgTags;
    public final ConstraintLayout clLinkRecords;
    public final ConstraintLayout clWrapper;
    public final CardView cvFooter;
    public final TextInputEditText dobEditText;
    /**
     * TextInputLayout is the Material wrapper that shows the hint and error text, while the
     * TextInputEditText fields hold the typed value. dobInput, recordTypeInputLayout and tilTags
     * are wrappers of that kind.
     */
    public final TextInputLayout dobInput;
    public final TextInputEditText etTags;
    public final TextInputEditText profileSelect;
    public final ImageView ivClose;
    /**
     * Sub-binding for the included upload-animation layout, built from the view with id
     * layoutLottie instead of from an inflation of its own.
     */
    public final LayoutUploadLottieBinding layoutLottie;
    public final AutoCompleteTextView recordTypeAutocomplete;
    public final TextInputLayout recordTypeInputLayout;
    public final ScrollView scrollView;
    public final SwitchMaterial switchLinkRecords;
    public final TextInputLayout tilTags;
    public final TextView tvLinkRecords;

    private ActivityEnterFileDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnSave = rootView.findViewById(R.id.btnSave);
        this.cgTags = rootView.findViewById(R.id.cgTags);
        this.clLinkRecords = rootView.findViewById(R.id.clLinkRecords);
        this.clWrapper = rootView.findViewById(R.id.clWrapper);
        this.cvFooter = rootView.findViewById(R.id.cvFooter);
        this.dobEditText = rootView.findViewById(R.id.dobEditText);
        this.dobInput = rootView.findViewById(R.id.dobInput);
        this.etTags = rootView.findViewById(R.id.etTags);
        this.profileSelect = rootView.findViewById(R.id.profileSelect);
        this.ivClose = rootView.findViewById(R.id.ivClose);
        // The included root is looked up by its include id and passed straight to
        // LayoutUploadLottieBinding with no null check. The layout must therefore contain that
        // include for construction to succeed.
        this.layoutLottie = new LayoutUploadLottieBinding(rootView.findViewById(R.id.layoutLottie));
        this.recordTypeAutocomplete = rootView.findViewById(R.id.recordTypeAutocomplete);
        this.recordTypeInputLayout = rootView.findViewById(R.id.recordTypeInputLayout);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.switchLinkRecords = rootView.findViewById(R.id.switchLinkRecords);
        this.tilTags = rootView.findViewById(R.id.tilTags);
        this.tvLinkRecords = rootView.findViewById(R.id.tvLinkRecords);
    }

    @NonNull
    public static ActivityEnterFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the returned tree stays detached until the activity sets
        // it as content.
        return new ActivityEnterFileDetailsBinding(inflater.inflate(R.layout.activity_enter_file_details, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
