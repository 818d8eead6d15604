/*
 * Show listener that expands a dialog's bottom sheet as soon as the dialog appears. The kind given
 * to the constructor picks a switch branch, but every branch, default included, runs the same
 * steps. When the shown dialog is an i_2, the listener finds the view g_2.design_bottom_sheet and
 * sets its BottomSheetBehavior to STATE_EXPANDED. Any other dialog is left as it is.
 */
package app.abha.ui2;

import Eb.g_2;
import Kb.i_2;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener2 implements DialogInterface.OnShowListener {
    /**
     * Only chooses the switch branch. No branch acts differently, so any int gives the same
     * result.
     */
    public final int kind;

    public BottomSheetShowListener2(int i) {
        this.kind = i;
    }

    @Override
    public final void onShow(DialogInterface it) {
        View bottomSheet;
        switch (this.kind) {
        case 0:
            // A dialog that is not an i_2 leaves bottomSheet null, and the method returns without
            // changing anything.
            i_2 dialog = it instanceof i_2 ? (i_2) it : null;
            if (dialog != null) {
                bottomSheet = dialog.findViewById(g_2.design_bottom_sheet);
            } else {
                bottomSheet = null;
            }
            if (bottomSheet != null) {
                // BottomSheetBehavior.from throws IllegalArgumentException when the view has no
                // BottomSheetBehavior in its CoordinatorLayout params.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            return;
        case 1:
            i_2 dialog1 = it instanceof i_2 ? (i_2) it : null;
            if (dialog1 != null) {
                bottomSheet = dialog1.findViewById(g_2.design_bottom_sheet);
            } else {
                bottomSheet = null;
            }
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            return;
        case 2:
            i_2 dialog2 = it instanceof i_2 ? (i_2) it : null;
            if (dialog2 != null) {
                bottomSheet = dialog2.findViewById(g_2.design_bottom_sheet);
            } else {
                bottomSheet = null;
            }
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            return;
        // Example: kind 7 lands here and still expands the sheet, just as kinds 0 to 2 do.
        default:
            i_2 $this$show$iv = it instanceof i_2 ? (i_2) it : null;
            if ($this$show$iv != null) {
                bottomSheet = $this$show$iv.findViewById(g_2.design_bottom_sheet);
            } else {
                bottomSheet = null;
            }
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            return;
        }
    }
}
