/*
 * Inflates the beneficiaries screen layout and gathers references to its child views into one
 * holder with public final fields. The static inflate looks up a fixed sequence of view ids under
 * the inflated root, one at a time, and stops at the first lookup that comes back null. Only when
 * every lookup succeeds does it call the constructor, which copies the found views into fields. A
 * failed lookup ends in a NullPointerException naming the missing id. getRoot hands back the
 * inflated root, and the binding keeps no other state.
 */
package app.cowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import app.views.ViewFinder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarilin.admobs.component.EkaNativeAd;
import com.cysalix.eka.R;

public final class CowinBeneficiariesBinding implements ViewBinding {

    /**
     * Top of the inflated layout, passed in by inflate after a cast to ConstraintLayout. getRoot
     * returns this same reference, and every other view here was looked up starting from it.
     */
    public final ConstraintLayout rootView;

    /**
     * Taken from R.id.btn_save_offline. The save-offline views cvSaveOffline, llSaveOffline and
     * lottieViewSaveOffline each come from their own separate id, so renaming one id in the layout
     * affects only its own field.
     */
    public final AppCompatButton btnSaveOffline;

    /**
     * Container found under R.id.cl_footer. The footer text views are not reached through it:
     * inflate looks each one up from the root under its own id.
     */
    public final ConstraintLayout clFooter;

    /**
     * Header container from R.id.cl_header. It is found after the fully- and half-vaccinated
     * containers, so if several are absent, a missing header is reported only after those two.
     */
    public final ConstraintLayout clHeader;

    /**
     * Card from R.id.cv_offline_mode. Its image and texts live in ivOfflineMode,
     * tvOfflineModeTitle and tvOfflineModeSubText, and each of them is looked up separately.
     */
    public final CardView cvOfflineMode;

    public final CardView cvSaveOffline;

    public final ImageView ivBack;

    /**
     * Comes from R.id.iv_certificate_downloads, not from R.id.iv_cert_downloads. inflate looks up
     * both ids, but only this one is kept, so keep the two apart when editing the layout.
     */
    public final ImageView ivCertificateDownloads;

    public final ImageView ivCowinLogo;

    public final ImageView ivCowinOfflineCardIcon;

    public final ImageView ivOfflineMode;

    public final ImageView ivRefresh;

    /**
     * Bound to R.id.iv_slots_booked. The similar R.id.iv_vaccine_slots_booked is also looked up in
     * inflate, but it ends up in no field.
     */
    public final ImageView ivSlotsBooked;

    /**
     * The only LinearLayoutCompat the binding keeps. The two footer analytics rows of the same
     * class must exist, but they are not stored.
     */
    public final LinearLayoutCompat llSaveOffline;

    public final LottieAnimationView lottieViewIntro;

    public final LottieAnimationView lottieViewSaveOffline;

    /**
     * Declared as EkaNativeAd, so the view with R.id.nativeAd must be that class or a subclass. A
     * different type makes the cast in inflate throw ClassCastException instead of the usual
     * missing-view error.
     */
    public final EkaNativeAd nativeAd;

    /**
     * Found under R.id.nested_scroll_view. The views inside it are still looked up from rootView,
     * never from this scroll view.
     */
    public final NestedScrollView nestedScrollView;

    /**
     * Both RecyclerViews come out of inflate bare: no adapter and no layout manager are set here,
     * so callers must configure them before they show items.
     */
    public final RecyclerView rvCowinBeneficiaries;

    public final RecyclerView rvWhatsMore;

    /**
     * Typed as plain View because inflate applies no cast to it. Whatever view carries
     * R.id.separator is accepted, as long as it exists.
     */
    public final View separator;

    /**
     * Bound to R.id.tv_certificate_downloads. The neighbouring R.id.tv_cert_downloads_count and
     * R.id.tv_cert_downloads_sub_text are required views, but no field keeps them.
     */
    public final TextView tvCertificateDownloads;

    public final TextView tvCowinOfflineCardSubText;

    public final TextView tvCowinOfflineCardTitle;

    /**
     * Holds R.id.tv_downloads_count, which is a different view from R.id.tv_cert_downloads_count.
     * inflate also requires that second view but does not store it.
     */
    public final TextView tvDownloadsCount;

    /**
     * Bound to R.id.tv_footer. This is a separate view from tvFooterTitle and tvFooterSubText,
     * which come from their own ids.
     */
    public final TextView tvFooter;

    public final TextView tvFooterSubText;

    public final TextView tvFooterTitle;

    /**
     * The no-certificate heading and sub text are stored as two independent fields. Showing or
     * hiding one does not affect the other.
     */
    public final TextView tvNoCertFoundHeading;

    public final TextView tvNoCertFoundSubText;

    public final TextView tvOfflineModeSubText;

    public final TextView tvOfflineModeTitle;

    /**
     * Bound to R.id.tv_vaccine_slots_booked. The footer's R.id.tv_footer_vaccine_slots_booked_text
     * is a different view and is not kept here.
     */
    public final TextView tvVaccineSlotsBooked;

    /**
     * Bound to R.id.tv_vaccine_slots_booked_count, not to the footer's
     * R.id.tv_footer_vaccine_slots_booked_count, which inflate only checks for presence.
     */
    public final TextView tvVaccineSlotsBookedCount;

    /**
     * Copies each argument into the field of the same name without checks, so a null passed here
     * is stored as is. Many parameters share the TextView or ImageView type, so swapping two of
     * them in a call still compiles and quietly binds the wrong view. inflate passes them in
     * declaration order.
     */
    public CowinBeneficiariesBinding(ConstraintLayout rootView, AppCompatButton btnSaveOffline, ConstraintLayout clFooter, ConstraintLayout clHeader, CardView cvOfflineMode, CardView cvSaveOffline, ImageView ivBack, ImageView ivCertificateDownloads, ImageView ivCowinLogo, ImageView ivCowinOfflineCardIcon, ImageView ivOfflineMode, ImageView ivRefresh, ImageView ivSlotsBooked, LinearLayoutCompat llSaveOffline, LottieAnimationView lottieViewIntro, LottieAnimationView lottieViewSaveOffline, EkaNativeAd nativeAd, NestedScrollView nestedScrollView, RecyclerView rvCowinBeneficiaries, RecyclerView rvWhatsMore, View separator, TextView tvCertificateDownloads, TextView tvCowinOfflineCardSubText, TextView tvCowinOfflineCardTitle, TextView tvDownloadsCount, TextView tvFooter, TextView tvFooterSubText, TextView tvFooterTitle, TextView tvNoCertFoundHeading, TextView tvNoCertFoundSubText, TextView tvOfflineModeSubText, TextView tvOfflineModeTitle, TextView tvVaccineSlotsBooked, TextView tvVaccineSlotsBookedCount) {
        this.rootView = rootView;
        this.btnSaveOffline = btnSaveOffline;
        this.clFooter = clFooter;
        this.clHeader = clHeader;
        this.cvOfflineMode = cvOfflineMode;
        this.cvSaveOffline = cvSaveOffline;
        this.ivBack = ivBack;
        this.ivCertificateDownloads = ivCertificateDownloads;
        this.ivCowinLogo = ivCowinLogo;
        this.ivCowinOfflineCardIcon = ivCowinOfflineCardIcon;
        this.ivOfflineMode = ivOfflineMode;
        this.ivRefresh = ivRefresh;
        this.ivSlotsBooked = ivSlotsBooked;
        this.llSaveOffline = llSaveOffline;
        this.lottieViewIntro = lottieViewIntro;
        this.lottieViewSaveOffline = lottieViewSaveOffline;
        this.nativeAd = nativeAd;
        this.nestedScrollView = nestedScrollView;
        this.rvCowinBeneficiaries = rvCowinBeneficiaries;
        this.rvWhatsMore = rvWhatsMore;
        this.separator = separator;
        this.tvCertificateDownloads = tvCertificateDownloads;
        this.tvCowinOfflineCardSubText = tvCowinOfflineCardSubText;
        this.tvCowinOfflineCardTitle = tvCowinOfflineCardTitle;
        this.tvDownloadsCount = tvDownloadsCount;
        this.tvFooter = tvFooter;
        this.tvFooterSubText = tvFooterSubText;
        this.tvFooterTitle = tvFooterTitle;
        this.tvNoCertFoundHeading = tvNoCertFoundHeading;
        this.tvNoCertFoundSubText = tvNoCertFoundSubText;
        this.tvOfflineModeSubText = tvOfflineModeSubText;
        this.tvOfflineModeTitle = tvOfflineModeTitle;
        this.tvVaccineSlotsBooked = tvVaccineSlotsBooked;
        this.tvVaccineSlotsBookedCount = tvVaccineSlotsBookedCount;
    }

    /**
     * Returns the ConstraintLayout held in rootView, widened to View as the ViewBinding interface
     * declares.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Builds a binding by inflating the layout and finding each required child. The only exit
     * without an exception is the return deep inside the nesting, and it is reached only when
     * every lookup succeeds. Lookups run in a fixed order, so when several views are absent only
     * the first in that order is reported.
     */
    public static CowinBeneficiariesBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the new root unattached,
        // and any layout_ attributes on that root are not turned into layout params. The caller
        // decides where the root is placed.
        View rootView = inflater.inflate(R.layout.activity_cowin_beneficiaries_ver2, null, false);
        // i always holds the id of the lookup about to run. When a check fails and control falls
        // through to the throw, i therefore names the missing view, which is why each step assigns
        // i before its lookup.
        int i = R.id.barrier_certificate_downloads;
        // Each result is cast before its null check. A missing view yields null, which casts
        // without error and is then caught by the check. A view of the wrong class instead throws
        // ClassCastException at the cast.
        Barrier barrier = (Barrier) ViewFinder.findDescendantView(i, rootView);
        // Every check wraps the next step, so a null at any depth skips all later lookups and the
        // return, and control drops through the closing braces to the error at the end.
        if (barrier != null) {
            // The whole sequence follows the id names alphabetically. That is why views kept in
            // fields and views that are only checked are interleaved rather than grouped, and a
            // new id belongs at its alphabetical place.
            i = R.id.btn_save_offline;
            AppCompatButton btnSaveOffline = (AppCompatButton) ViewFinder.findDescendantView(i, rootView);
            if (btnSaveOffline != null) {
                // R.id.cl_cert_downloads is only a presence check: the local is not passed to the
                // constructor, yet its absence still aborts inflation with the missing-view error.
                i = R.id.cl_cert_downloads;
                ConstraintLayout clCertDownloads = (ConstraintLayout) ViewFinder.findDescendantView(i, rootView);
                if (clCertDownloads != null) {
                    i = R.id.cl_footer;
                    ConstraintLayout clFooter = (ConstraintLayout) ViewFinder.findDescendantView(i, rootView);
                    if (clFooter != null) {
                        // The fully-vaccinated and half-vaccinated containers are required like
                        // the rest but are not stored. Removing either from the layout makes
                        // inflate throw.
                        i = R.id.cl_fully_vaccinated;
                        ConstraintLayout clFullyVaccinated = (ConstraintLayout) ViewFinder.findDescendantView(i, rootView);
                        if (clFullyVaccinated != null) {
                            i = R.id.cl_half_vaccinated;
                            ConstraintLayout clHalfVaccinated = (ConstraintLayout) ViewFinder.findDescendantView(i, rootView);
                            if (clHalfVaccinated != null) {
                                i = R.id.cl_header;
                                ConstraintLayout clHeader = (ConstraintLayout) ViewFinder.findDescendantView(i, rootView);
                                if (clHeader != null) {
                                    // R.id.cl_slots_booked is likewise checked here and then not
                                    // passed on. No field in the binding refers to it.
                                    i = R.id.cl_slots_booked;
                                    ConstraintLayout clSlotsBooked = (ConstraintLayout) ViewFinder.findDescendantView(i, rootView);
                                    if (clSlotsBooked != null) {
                                        i = R.id.cv_offline_mode;
                                        CardView cvOfflineMode = (CardView) ViewFinder.findDescendantView(i, rootView);
                                        if (cvOfflineMode != null) {
                                            i = R.id.cv_save_offline;
                                            CardView cvSaveOffline = (CardView) ViewFinder.findDescendantView(i, rootView);
                                            if (cvSaveOffline != null) {
                                                // Of the thirteen image lookups starting here, seven
                                                // are stored: ivBack, ivCertificateDownloads,
                                                // ivCowinLogo, ivCowinOfflineCardIcon,
                                                // ivOfflineMode, ivRefresh and ivSlotsBooked. The
                                                // other six are only checked.
                                                i = R.id.iv_back;
                                                ImageView ivBack = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                if (ivBack != null) {
                                                    // Two similar ids follow each other.
                                                    // R.id.iv_cert_downloads is only checked, while
                                                    // R.id.iv_certificate_downloads on the next lookup
                                                    // becomes ivCertificateDownloads.
                                                    i = R.id.iv_cert_downloads;
                                                    ImageView ivCertDownloads = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                    if (ivCertDownloads != null) {
                                                        i = R.id.iv_certificate_downloads;
                                                        ImageView ivCertificateDownloads = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                        if (ivCertificateDownloads != null) {
                                                            i = R.id.iv_cowin_logo;
                                                            ImageView ivCowinLogo = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                            if (ivCowinLogo != null) {
                                                                i = R.id.iv_cowin_offline_card_icon;
                                                                ImageView ivCowinOfflineCardIcon = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                                if (ivCowinOfflineCardIcon != null) {
                                                                    // R.id.iv_eka_logo must exist for inflate to
                                                                    // succeed, although the binding exposes no field for
                                                                    // it.
                                                                    i = R.id.iv_eka_logo;
                                                                    ImageView ivEkaLogo = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                                    if (ivEkaLogo != null) {
                                                                        // The fully-vaccinated, half-vaccinated and
                                                                        // R.id.iv_nha_footer_logo images found in these
                                                                        // three steps are checked for presence only, like
                                                                        // the vaccinated containers above.
                                                                        i = R.id.iv_fully_vaccinated;
                                                                        ImageView ivFullyVaccinated = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                                        if (ivFullyVaccinated != null) {
                                                                            i = R.id.iv_half_vaccinated;
                                                                            ImageView ivHalfVaccinated = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                                            if (ivHalfVaccinated != null) {
                                                                                i = R.id.iv_nha_footer_logo;
                                                                                ImageView ivNhaFooterLogo = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                                                if (ivNhaFooterLogo != null) {
                                                                                    // ivOfflineMode is stored. It sits with
                                                                                    // cvOfflineMode, tvOfflineModeTitle and
                                                                                    // tvOfflineModeSubText, which are found at separate
                                                                                    // points in the sequence because of the id ordering.
                                                                                    i = R.id.iv_offline_mode;
                                                                                    ImageView ivOfflineMode = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                                                    if (ivOfflineMode != null) {
                                                                                        i = R.id.iv_refresh;
                                                                                        ImageView ivRefresh = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                                                        if (ivRefresh != null) {
                                                                                            i = R.id.iv_slots_booked;
                                                                                            ImageView ivSlotsBooked = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                                                            if (ivSlotsBooked != null) {
                                                                                                // R.id.iv_vaccine_slots_booked is the last image
                                                                                                // checked. It differs from ivSlotsBooked, found one
                                                                                                // step earlier, and it is not kept.
                                                                                                i = R.id.iv_vaccine_slots_booked;
                                                                                                ImageView ivVaccineSlotsBooked = (ImageView) ViewFinder.findDescendantView(i, rootView);
                                                                                                if (ivVaccineSlotsBooked != null) {
                                                                                                    // Both footer analytics rows are required
                                                                                                    // LinearLayoutCompat views, but neither is stored.
                                                                                                    // Only the third LinearLayoutCompat, llSaveOffline,
                                                                                                    // reaches the constructor.
                                                                                                    i = R.id.ll_footer_analytics_row_1;
                                                                                                    LinearLayoutCompat llFooterAnalyticsRow1 = (LinearLayoutCompat) ViewFinder.findDescendantView(i, rootView);
                                                                                                    if (llFooterAnalyticsRow1 != null) {
                                                                                                        i = R.id.ll_footer_analytics_row_2;
                                                                                                        LinearLayoutCompat llFooterAnalyticsRow2 = (LinearLayoutCompat) ViewFinder.findDescendantView(i, rootView);
                                                                                                        if (llFooterAnalyticsRow2 != null) {
                                                                                                            i = R.id.ll_save_offline;
                                                                                                            LinearLayoutCompat llSaveOffline = (LinearLayoutCompat) ViewFinder.findDescendantView(i, rootView);
                                                                                                            if (llSaveOffline != null) {
                                                                                                                // Both animation views are cast to
                                                                                                                // LottieAnimationView from the Lottie library, so
                                                                                                                // the layout must declare them with that class or a
                                                                                                                // subclass. Both are stored.
                                                                                                                i = R.id.lottie_view_intro;
                                                                                                                LottieAnimationView lottieViewIntro = (LottieAnimationView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                if (lottieViewIntro != null) {
                                                                                                                    i = R.id.lottie_view_save_offline;
                                                                                                                    LottieAnimationView lottieViewSaveOffline = (LottieAnimationView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                    if (lottieViewSaveOffline != null) {
                                                                                                                        // This id is spelled R.id.nativeAd in camel case,
                                                                                                                        // unlike every other id in this method. A rename to
                                                                                                                        // snake case in the layout must be matched here.
                                                                                                                        i = R.id.nativeAd;
                                                                                                                        EkaNativeAd nativeAd = (EkaNativeAd) ViewFinder.findDescendantView(i, rootView);
                                                                                                                        if (nativeAd != null) {
                                                                                                                            // Every lookup, including the ones after this, is
                                                                                                                            // passed rootView, never a nested container such as
                                                                                                                            // this scroll view.
                                                                                                                            i = R.id.nested_scroll_view;
                                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                            if (nestedScrollView != null) {
                                                                                                                                // Both recyclers are stored:
                                                                                                                                // R.id.rv_cowin_beneficiaries first, then
                                                                                                                                // R.id.rv_whats_more. If both are missing, only the
                                                                                                                                // first is named in the error.
                                                                                                                                i = R.id.rv_cowin_beneficiaries;
                                                                                                                                RecyclerView rvCowinBeneficiaries = (RecyclerView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                if (rvCowinBeneficiaries != null) {
                                                                                                                                    i = R.id.rv_whats_more;
                                                                                                                                    RecyclerView rvWhatsMore = (RecyclerView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                    if (rvWhatsMore != null) {
                                                                                                                                        // The separator lookup is the only one with no cast,
                                                                                                                                        // which is why the field and the constructor
                                                                                                                                        // parameter are plain View.
                                                                                                                                        i = R.id.separator;
                                                                                                                                        View separator = ViewFinder.findDescendantView(i, rootView);
                                                                                                                                        if (separator != null) {
                                                                                                                                            // The shimmer container must be a ShimmerFrameLayout
                                                                                                                                            // for the cast to pass. It is required but not kept,
                                                                                                                                            // so its effect cannot be driven through this
                                                                                                                                            // binding.
                                                                                                                                            i = R.id.shimmer_sync_count_label;
                                                                                                                                            ShimmerFrameLayout shimmerSyncCountLabel = (ShimmerFrameLayout) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                            if (shimmerSyncCountLabel != null) {
                                                                                                                                                // The certificate-downloads count and sub-text views
                                                                                                                                                // are checked here and dropped. The stored
                                                                                                                                                // tvCertificateDownloads comes from the next step,
                                                                                                                                                // and tvDownloadsCount from a later one.
                                                                                                                                                i = R.id.tv_cert_downloads_count;
                                                                                                                                                TextView tvCertDownloadsCount = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                if (tvCertDownloadsCount != null) {
                                                                                                                                                    i = R.id.tv_cert_downloads_sub_text;
                                                                                                                                                    TextView tvCertDownloadsSubText = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                    if (tvCertDownloadsSubText != null) {
                                                                                                                                                        i = R.id.tv_certificate_downloads;
                                                                                                                                                        TextView tvCertificateDownloads = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                        if (tvCertificateDownloads != null) {
                                                                                                                                                            // The offline card sub text and title are both
                                                                                                                                                            // stored. In this sequence sub_text comes before
                                                                                                                                                            // title, so a missing sub text is reported even if
                                                                                                                                                            // the title is missing too.
                                                                                                                                                            i = R.id.tv_cowin_offline_card_sub_text;
                                                                                                                                                            TextView tvCowinOfflineCardSubText = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                            if (tvCowinOfflineCardSubText != null) {
                                                                                                                                                                i = R.id.tv_cowin_offline_card_title;
                                                                                                                                                                TextView tvCowinOfflineCardTitle = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                if (tvCowinOfflineCardTitle != null) {
                                                                                                                                                                    i = R.id.tv_downloads_count;
                                                                                                                                                                    TextView tvDownloadsCount = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                    if (tvDownloadsCount != null) {
                                                                                                                                                                        // Three footer text views follow, tv_footer,
                                                                                                                                                                        // tv_footer_sub_text and tv_footer_title, and all
                                                                                                                                                                        // three are kept in matching fields.
                                                                                                                                                                        i = R.id.tv_footer;
                                                                                                                                                                        TextView tvFooter = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                        if (tvFooter != null) {
                                                                                                                                                                            i = R.id.tv_footer_sub_text;
                                                                                                                                                                            TextView tvFooterSubText = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                            if (tvFooterSubText != null) {
                                                                                                                                                                                i = R.id.tv_footer_title;
                                                                                                                                                                                TextView tvFooterTitle = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                if (tvFooterTitle != null) {
                                                                                                                                                                                    // The footer's slots-booked count and text are
                                                                                                                                                                                    // required but not stored, unlike
                                                                                                                                                                                    // tvVaccineSlotsBooked and tvVaccineSlotsBookedCount
                                                                                                                                                                                    // further down.
                                                                                                                                                                                    i = R.id.tv_footer_vaccine_slots_booked_count;
                                                                                                                                                                                    TextView tvFooterVaccineSlotsBookedCount = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                    if (tvFooterVaccineSlotsBookedCount != null) {
                                                                                                                                                                                        i = R.id.tv_footer_vaccine_slots_booked_text;
                                                                                                                                                                                        TextView tvFooterVaccineSlotsBookedText = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                        if (tvFooterVaccineSlotsBookedText != null) {
                                                                                                                                                                                            // The four vaccinated count and text views are
                                                                                                                                                                                            // presence checks only. Nothing in the binding lets
                                                                                                                                                                                            // a caller set their text.
                                                                                                                                                                                            i = R.id.tv_fully_vaccinated_count;
                                                                                                                                                                                            TextView tvFullyVaccinatedCount = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                            if (tvFullyVaccinatedCount != null) {
                                                                                                                                                                                                i = R.id.tv_fully_vaccinated_text;
                                                                                                                                                                                                TextView tvFullyVaccinatedText = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                                if (tvFullyVaccinatedText != null) {
                                                                                                                                                                                                    i = R.id.tv_half_vaccinated_count;
                                                                                                                                                                                                    TextView tvHalfVaccinatedCount = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                                    if (tvHalfVaccinatedCount != null) {
                                                                                                                                                                                                        i = R.id.tv_half_vaccinated_text;
                                                                                                                                                                                                        TextView tvHalfVaccinatedText = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                                        if (tvHalfVaccinatedText != null) {
                                                                                                                                                                                                            // From here to the end every text view found is
                                                                                                                                                                                                            // passed to the constructor: the no-certificate
                                                                                                                                                                                                            // heading and sub text, the offline-mode sub text
                                                                                                                                                                                                            // and title, and the two slots-booked views.
                                                                                                                                                                                                            i = R.id.tv_no_cert_found_heading;
                                                                                                                                                                                                            TextView tvNoCertFoundHeading = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                                            if (tvNoCertFoundHeading != null) {
                                                                                                                                                                                                                i = R.id.tv_no_cert_found_sub_text;
                                                                                                                                                                                                                TextView tvNoCertFoundSubText = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                                                if (tvNoCertFoundSubText != null) {
                                                                                                                                                                                                                    i = R.id.tv_offline_mode_sub_text;
                                                                                                                                                                                                                    TextView tvOfflineModeSubText = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                                                    if (tvOfflineModeSubText != null) {
                                                                                                                                                                                                                        i = R.id.tv_offline_mode_title;
                                                                                                                                                                                                                        TextView tvOfflineModeTitle = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                                                        if (tvOfflineModeTitle != null) {
                                                                                                                                                                                                                            // These are the last two lookups. A missing
                                                                                                                                                                                                                            // slots-booked text is reported in preference to a
                                                                                                                                                                                                                            // missing slots-booked count, because it is checked
                                                                                                                                                                                                                            // first.
                                                                                                                                                                                                                            i = R.id.tv_vaccine_slots_booked;
                                                                                                                                                                                                                            TextView tvVaccineSlotsBooked = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                                                            if (tvVaccineSlotsBooked != null) {
                                                                                                                                                                                                                                i = R.id.tv_vaccine_slots_booked_count;
                                                                                                                                                                                                                                TextView tvVaccineSlotsBookedCount = (TextView) ViewFinder.findDescendantView(i, rootView);
                                                                                                                                                                                                                                if (tvVaccineSlotsBookedCount != null) {
                                                                                                                                                                                                                                    // Reached only after all 55 lookups succeed. 33 of
                                                                                                                                                                                                                                    // the found views plus the root go to the
                                                                                                                                                                                                                                    // constructor, and the other 22 are dropped. The
                                                                                                                                                                                                                                    // root cast throws ClassCastException if the
                                                                                                                                                                                                                                    // layout's top element is not a ConstraintLayout.
                                                                                                                                                                                                                                    return new CowinBeneficiariesBinding((ConstraintLayout) rootView, btnSaveOffline, clFooter, clHeader, cvOfflineMode, cvSaveOffline, ivBack, ivCertificateDownloads, ivCowinLogo, ivCowinOfflineCardIcon, ivOfflineMode, ivRefresh, ivSlotsBooked, llSaveOffline, lottieViewIntro, lottieViewSaveOffline, nativeAd, nestedScrollView, rvCowinBeneficiaries, rvWhatsMore, separator, tvCertificateDownloads, tvCowinOfflineCardSubText, tvCowinOfflineCardTitle, tvDownloadsCount, tvFooter, tvFooterSubText, tvFooterTitle, tvNoCertFoundHeading, tvNoCertFoundSubText, tvOfflineModeSubText, tvOfflineModeTitle, tvVaccineSlotsBooked, tvVaccineSlotsBookedCount);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed. getResourceName turns the id in i into its full name,
        // in package:type/entry form; for a missing save button the entry part is
        // btn_save_offline.
        String missingId = rootView.getResources().getResourceName(i);
        // No partial binding is returned. A missing view fails the whole call, and the inflated
        // tree is not handed to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
