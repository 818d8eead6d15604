/*
 * Closes an AlertDialog when a view is clicked. The int kind only chooses which case runs. Kinds
 * 0, 1, 7, 8 and 9 first read a static field of a specific activity class. Every case, including
 * any unlisted kind through default, then dismisses the same dialog, and the clicked view is never
 * read.
 */
package app.profile.deletion;

import android.app.AlertDialog;
import android.view.View;

import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity;
import com.cysalix.eka.files.ui.activity.LinkRecordsActivity;
import com.cysalix.eka.files.ui.activity.ResolveFileDuplicatesActivity;
import com.cysalix.eka.user.ui.activity.CreateProfileActivity;

import eka.care.uhi.presentation.ui.activity.UHIOTPActivity;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 14 fall through to the default case, which still
     * dismisses the dialog.
     */
    public final int kind;
    /**
     * The dialog this listener closes; it must be non-null, because every case calls dismiss on
     * it.
     */
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The static field reads below only trigger the activity's class initialization.
        switch (this.kind) {
            case 0:
                {
                    int stable = CreateProfileActivity.$stable;
                    this.dialog.dismiss();
                    break;
                }
            case 1:
                {
                    int stable = UHIOTPActivity.$stable;
                    this.dialog.dismiss();
                    break;
                }
            // Kinds 2 to 6 and 10 to 14 dismiss the dialog without touching any other class.
            case 2:
                this.dialog.dismiss();
                break;
            case 3:
                this.dialog.dismiss();
                break;
            case 4:
                this.dialog.dismiss();
                break;
            case 5:
                this.dialog.dismiss();
                break;
            case 6:
                this.dialog.dismiss();
                break;
            case 7:
                {
                    int stable = FileViewerWithWelviTixActivity.$stable;
                    this.dialog.dismiss();
                    break;
                }
            case 8:
                {
                    int stable = LinkRecordsActivity.$stable;
                    this.dialog.dismiss();
                    break;
                }
            case 9:
                {
                    int stable = ResolveFileDuplicatesActivity.$stable;
                    this.dialog.dismiss();
                    break;
                }
            case 10:
                this.dialog.dismiss();
                break;
            case 11:
                this.dialog.dismiss();
                break;
            case 12:
                this.dialog.dismiss();
                break;
            case 13:
                this.dialog.dismiss();
                break;
            case 14:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
