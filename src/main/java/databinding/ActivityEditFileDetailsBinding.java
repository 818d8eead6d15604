/*
 * Wraps the edit-file-details view tree and holds fifteen of its views as final fields. They cover
 * the save and close controls, the tag chips and input, date of birth, the profile and record type
 * pickers, the link-records row with its switch and label, and the scroll view. The private
 * constructor finds each view once by id, so the only way to build one is inflate, which creates
 * the tree without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonMedium;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/activity_edit_file_details.xml, written out because this build runs no view-binding
 * generator. EditFileDetailsActivity inflates it.
 */
public final class ActivityEditFileDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final EkaButtonMedium btnSave;
    public final ChipGroup cgTags;
    public final ConstraintLayout clLinkRecords;
    public final TextInputEditText dobEditText;
    public final TextInputLayout dobInput;
    public final TextInputEditText etTags;
    public final ImageView ivClose;
    public final TextInputLayout profileInput;
    public final AutoCompleteTextView profilesInputAutocomplete;
    public final AutoCompleteTextView recordTypeAutocomplete;
    public final TextInputLayout recordTypeInputLayout;
    public final ScrollView scrollView;
    public final SwitchMaterial switchLinkRecords;
    public final TextInputLayout tilTags;
    public final MaterialTextView tvLinkRecords;

    /**
     * Each generic lookup is cast to its field's type on assignment, so a view of another class
     * under that id throws ClassCastException during construction. An id absent from the layout
     * leaves its field null, and because the fields are final it stays null.
     */
    private ActivityEditFileDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnSave = rootView.findViewById(R.id.btnSave);
        this.cgTags = rootView.findViewById(R.id.cgTags);
        this.clLinkRecords = rootView.findViewById(R.id.clLinkRecords);
        this.dobEditText = rootView.findViewById(R.id.dobEditText);
        this.dobInput = rootView.findViewById(R.id.dobInput);
        this.etTags = rootView.findViewById(R.id.etTags);
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.profileInput = rootView.findViewById(R.id.profileInput);
        this.profilesInputAutocomplete = rootView.findViewById(R.id.profilesInputAutocomplete);
        this.recordTypeAutocomplete = rootView.findViewById(R.id.recordTypeAutocomplete);
        this.recordTypeInputLayout = rootView.findViewById(R.id.recordTypeInputLayout);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.switchLinkRecords = rootView.findViewById(R.id.switchLinkRecords);
        this.tilTags = rootView.findViewById(R.id.tilTags);
        this.tvLinkRecords = rootView.findViewById(R.id.tvLinkRecords);
    }

    @NonNull
    public static ActivityEditFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied on inflate, and the root
        // is not attached anywhere. The caller must attach it before any view is shown.
        return new ActivityEditFileDetailsBinding(inflater.inflate(R.layout.activity_edit_file_details, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
