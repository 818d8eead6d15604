/*
 * Groups the views of one linked-record row, a separator, a code text and a record-name text,
 * under their root. The caller supplies all of them.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/item_linked_records_layout.xml, written out because this build runs no view-binding generator.
 */
public final class ItemLinkedRecordsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final android.view.View itemSeparator;
    public final android.widget.TextView tvCode;
    public final android.widget.TextView tvRecordName;

    /**
     * Assigns each argument once to its final field, with no view lookup or check.
     */
    public ItemLinkedRecordsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull android.view.View itemSeparator, @NonNull android.widget.TextView tvCode, @NonNull android.widget.TextView tvRecordName) {
        this.rootView = rootView;
        this.itemSeparator = itemSeparator;
        this.tvCode = tvCode;
        this.tvRecordName = tvRecordName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
