/*
 * Holds the banner image and the two texts of one banner card item so callers reach them as typed
 * fields. A caller gets an instance by inflating the layout or by binding an already inflated
 * view. The inflate overloads all funnel into the three-argument one and then into bind. The
 * second constructor instead takes views found elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/cowin_actions_banner_card_item_layout.xml, written out because this build runs no view-binding generator.
 */
public final class CowinActionsBannerCardItemLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public android.widget.ImageView ivBanner;
    public android.widget.TextView tvCta;
    public android.widget.TextView tvTitle;

    /**
     * Looks up each child by id under rootView; findViewById returns null when the id is absent,
     * so a field can be null if the layout lacks that view.
     */
    public CowinActionsBannerCardItemLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivBanner = (android.widget.ImageView) rootView.findViewById(R.id.iv_banner);
        this.tvCta = (android.widget.TextView) rootView.findViewById(R.id.tv_cta);
        this.tvTitle = (android.widget.TextView) rootView.findViewById(R.id.tv_title);
    }

    /**
     * Takes views already found elsewhere and only casts them; a null passes through as null,
     * while a view of another type throws ClassCastException here.
     */
    public CowinActionsBannerCardItemLayoutBinding(@NonNull View rootView, Object view1, Object view2, Object view3) {
        this.rootView = rootView;
        this.ivBanner = (android.widget.ImageView) view1;
        this.tvCta = (android.widget.TextView) view2;
        this.tvTitle = (android.widget.TextView) view3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CowinActionsBannerCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CowinActionsBannerCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CowinActionsBannerCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with parent but attachToParent false so the parent's layout params are applied
        // to root, then attaches by hand below; when attachToParent is true parent must be
        // non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.cowin_actions_banner_card_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CowinActionsBannerCardItemLayoutBinding bind(@NonNull View rootView) {
        return new CowinActionsBannerCardItemLayoutBinding(rootView);
    }
}
