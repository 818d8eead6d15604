/*
 * Inflates one member row with a CardView root and gathers its six child views into public final
 * fields. inflate looks up each id in turn and returns a binding only when all six are found;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot returns the
 * card.
 */
package app.cowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.cysalix.eka.R;

public final class CowinMemberItemBinding implements ViewBinding {

    public final CardView rootView;

    public final TextView cta;

    public final ImageView ivCowinServicesMenu;

    public final ImageView ivDeleteMember;

    public final ImageView ivDoseCert;

    public final TextView tvInfoText;

    public final TextView tvName;

    public CowinMemberItemBinding(CardView rootView, TextView cta, ImageView ivCowinServicesMenu, ImageView ivDeleteMember, ImageView ivDoseCert, TextView tvInfoText, TextView tvName) {
        this.rootView = rootView;
        this.cta = cta;
        this.ivCowinServicesMenu = ivCowinServicesMenu;
        this.ivDeleteMember = ivDeleteMember;
        this.ivDoseCert = ivDoseCert;
        this.tvInfoText = tvInfoText;
        this.tvName = tvName;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing parent with attachToRoot false lets the inflater create layout params for the root
     * from parent while leaving it detached, so the caller attaches it later. With a null parent,
     * the root's layout_ attributes are ignored.
     */
    public static CowinMemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.cowin_member_list_item_layout_after_saved_offline, parent, false);
        // i is set before each lookup, so after a failed check it still names the view that was
        // missing.
        int i = R.id.cta;
        TextView cta = (TextView) ViewFinder.findDescendantView(i, root);
        if (cta != null) {
            i = R.id.iv_cowin_services_menu;
            ImageView ivCowinServicesMenu = (ImageView) ViewFinder.findDescendantView(i, root);
            if (ivCowinServicesMenu != null) {
                i = R.id.iv_delete_member;
                ImageView ivDeleteMember = (ImageView) ViewFinder.findDescendantView(i, root);
                if (ivDeleteMember != null) {
                    i = R.id.iv_dose_cert;
                    ImageView ivDoseCert = (ImageView) ViewFinder.findDescendantView(i, root);
                    if (ivDoseCert != null) {
                        i = R.id.tv_info_text;
                        TextView tvInfoText = (TextView) ViewFinder.findDescendantView(i, root);
                        if (tvInfoText != null) {
                            i = R.id.tv_name;
                            TextView tvName = (TextView) ViewFinder.findDescendantView(i, root);
                            if (tvName != null) {
                                // The root is cast to CardView, so the layout's top element must
                                // be a CardView or subclass, or ClassCastException is thrown.
                                return new CowinMemberItemBinding((CardView) root, cta, ivCowinServicesMenu, ivDeleteMember, ivDoseCert, tvInfoText, tvName);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check. The message carries the full resource name of the id
        // held in i.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
