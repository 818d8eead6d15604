/*
 * Binds the activity_eka_chat_bot layout's views to public fields, each looked up once with
 * findViewById in the constructor. Every inflate overload reaches the three-argument form. That
 * form inflates without attaching, adds the root to the parent only when asked, then hands the
 * root to bind, which simply wraps it.
 */
package engagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/activity_eka_chat_bot.xml, written out because this build runs no view-binding generator.
 */
public final class ActivityEkaChatBotBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Set once at bind time. findViewById gives null for an id that isn't in the inflated layout,
     * and a view of another type fails the cast with ClassCastException during binding.
     */
    public android.widget.ImageView bgImage;
    public androidx.recyclerview.widget.RecyclerView chatView;
    public android.widget.FrameLayout fragmentContainer;
    public android.widget.ImageView ivBack;
    public android.widget.ImageView ivClose;
    public android.widget.ImageView ivProfilePic;
    public android.widget.ProgressBar progressGroup;
    public android.widget.ProgressBar progressLoader;
    public android.widget.TextView tvPrimaryInfo;
    public android.widget.TextView tvSecondaryInfo;

    public ActivityEkaChatBotBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.bgImage = (android.widget.ImageView) rootView.findViewById(R.id.bgImage);
        this.chatView = (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.chatView);
        // The field names are camel case of the ids, so fragment_container becomes
        // fragmentContainer and iv_close becomes ivClose.
        this.fragmentContainer = (android.widget.FrameLayout) rootView.findViewById(R.id.fragment_container);
        this.ivBack = (android.widget.ImageView) rootView.findViewById(R.id.ivBack);
        this.ivClose = (android.widget.ImageView) rootView.findViewById(R.id.iv_close);
        this.ivProfilePic = (android.widget.ImageView) rootView.findViewById(R.id.ivProfilePic);
        this.progressGroup = (android.widget.ProgressBar) rootView.findViewById(R.id.progressGroup);
        this.progressLoader = (android.widget.ProgressBar) rootView.findViewById(R.id.progressLoader);
        this.tvPrimaryInfo = (android.widget.TextView) rootView.findViewById(R.id.tvPrimaryInfo);
        this.tvSecondaryInfo = (android.widget.TextView) rootView.findViewById(R.id.tvSecondaryInfo);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEkaChatBotBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes from the XML are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEkaChatBotBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityEkaChatBotBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root. Passing true to
        // inflate would return the parent, so the root is added to the parent by hand afterwards.
        View root = inflater.inflate(R.layout.activity_eka_chat_bot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEkaChatBotBinding bind(@NonNull View rootView) {
        return new ActivityEkaChatBotBinding(rootView);
    }
}
