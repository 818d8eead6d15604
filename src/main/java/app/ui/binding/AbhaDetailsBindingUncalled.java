// Parts that R8 merged into AbhaDetailsBinding and that nothing in the app calls, moved here unchanged; out of the build (README)
// Its variant-2 constructor: no AbhaDetailsBinding( call passes these types (NotificationDao2 is in no file).
package app.ui.binding;

import app.db.query.NotificationDao2;

final class AbhaDetailsBindingUncalled {
    /**
     * Variant 2: footerKycLayout holds an AbhaSessionBinding, errorImage a NotificationDao2 and
     * numberText a ShimmerFrameLayout.
     */
    public AbhaDetailsBinding(ConstraintLayout constraintLayout, EkaSecondaryButton ekaSecondaryButton, AbhaSessionBinding abhaSessionBinding, ImageView imageView, NotificationDao2 notificationDao2, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, TextView textView, View view, View view2, Group group) {
        this.variant = 2;
        this.rootView = constraintLayout;
        this.detailsDataLayout = ekaSecondaryButton;
        this.footerKycLayout = abhaSessionBinding;
        this.qrImage = imageView;
        this.errorImage = notificationDao2;
        this.addressText = recyclerView;
        this.numberText = shimmerFrameLayout;
        this.dobGenderText = textView;
        this.shimmerLayout = view;
        this.nameText = view2;
        this.viewCardText = group;
    }
}
