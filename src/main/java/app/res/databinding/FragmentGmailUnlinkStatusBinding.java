/*
 * Gives typed access to the views of the unlink status layout. Every inflate overload ends in the
 * three-argument one, which inflates the layout and passes the root to bind. bind only calls the
 * constructor, which looks up each view once by id and keeps it in a public field for callers to
 * read.
 */
package app.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/fragment_gmail_unlink_status.xml, written out because this build runs no view-binding generator.
 */
public final class FragmentGmailUnlinkStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public androidx.constraintlayout.widget.ConstraintLayout clUnlinkStatus;
    public android.widget.TextView cta;
    public androidx.cardview.widget.CardView cvFooter;
    public android.widget.ImageView ivUnlinkStatus;
    public com.airbnb.lottie.LottieAnimationView lottieGmailUnlink;
    public android.widget.TextView tvUnlinkStatusBody;
    public android.widget.TextView tvUnlinkStatusTitle;

    /**
     * findViewById returns null for an id the inflated layout lacks, so a field can end up null. A
     * view whose class differs from its field type makes the cast throw ClassCastException here.
     */
    public FragmentGmailUnlinkStatusBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.clUnlinkStatus = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.clUnlinkStatus);
        this.cta = (android.widget.TextView) rootView.findViewById(R.id.cta);
        this.cvFooter = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.cv_footer);
        this.ivUnlinkStatus = (android.widget.ImageView) rootView.findViewById(R.id.ivUnlinkStatus);
        this.lottieGmailUnlink = (com.airbnb.lottie.LottieAnimationView) rootView.findViewById(R.id.lottieGmailUnlink);
        this.tvUnlinkStatusBody = (android.widget.TextView) rootView.findViewById(R.id.tvUnlinkStatusBody);
        this.tvUnlinkStatusTitle = (android.widget.TextView) rootView.findViewById(R.id.tvUnlinkStatusTitle);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGmailUnlinkStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGmailUnlinkStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentGmailUnlinkStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so a given parent only supplies
        // layout params. Attaching, if asked for, happens through addView just below.
        View root = inflater.inflate(R.layout.fragment_gmail_unlink_status, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGmailUnlinkStatusBinding bind(@NonNull View rootView) {
        return new FragmentGmailUnlinkStatusBinding(rootView);
    }
}
