/*
 * Groups the three views of one information-type row, a checkbox, a separator and a label, under
 * their constraint-layout root. The caller finds and passes all of them.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_information_type_layout.xml, written out because this build runs no view-binding generator.
 */
public final class ItemInformationTypeLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final com.google.android.material.checkbox.MaterialCheckBox cbSelectInformationType;
    public final android.view.View itemSeparator;
    public final android.widget.TextView tvInformationType;

    /**
     * Only stores references. The three view fields are final and unannotated, so this constructor
     * is the one place they are set, and nothing here rejects a null.
     */
    public ItemInformationTypeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull com.google.android.material.checkbox.MaterialCheckBox cbSelectInformationType, @NonNull android.view.View itemSeparator, @NonNull android.widget.TextView tvInformationType) {
        this.rootView = rootView;
        this.cbSelectInformationType = cbSelectInformationType;
        this.itemSeparator = itemSeparator;
        this.tvInformationType = tvInformationType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
