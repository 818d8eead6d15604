/*
 * Wraps a NativeAdView inflated from native_ad_extra_small. The constructor looks up the body,
 * call-to-action, headline and icon views by id once. getRoot hands back the ad view, and inflate
 * builds the layout and the holder together.
 */
package nativeholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;
import com.cysalix.eka.widgets.view.button.EkaButtonSmall;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding of layout/native_ad_extra_small.xml (the extra-small native ad), written out because this build runs no
 * view-binding generator.
 */
public final class ViewHolder implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;
    public android.widget.TextView adBody;
    public EkaButtonSmall adCallToAction;
    public android.widget.TextView adHeadline;
    public android.widget.ImageView adIcon;

    public ViewHolder(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that the layout lacks, which leaves that field null.
        this.adBody = (android.widget.TextView) rootView.findViewById(R.id.adBody);
        this.adCallToAction = (EkaButtonSmall) rootView.findViewById(R.id.adCallToAction);
        this.adHeadline = (android.widget.TextView) rootView.findViewById(R.id.adHeadline);
        this.adIcon = (android.widget.ImageView) rootView.findViewById(R.id.adIcon);
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolder inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, and the cast
        // requires that root to be a NativeAdView.
        return new ViewHolder((NativeAdView) inflater.inflate(R.layout.native_ad_extra_small, null, false));
    }
}
