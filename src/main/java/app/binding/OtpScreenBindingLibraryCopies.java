// Library internals that R8 merged into OtpScreenBinding (its variant 5), moved here unchanged: nothing in the app
// builds that variant. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.binding;

import J.h_2;

import java.util.LinkedHashSet;

import z.J_2;

final class OtpScreenBindingLibraryCopies {
    public OtpScreenBinding(h_2 owner) {
        this.variant = 5;
        // Each instance gets its own lock object, shared with no other binding.
        this.lock = new Object();
        this.firstGroup = new LinkedHashSet<>();
        this.secondGroup = new LinkedHashSet<>();
        this.thirdGroup = new LinkedHashSet<>();
        // J_2 receives this before root is assigned.
        this.callback = new J_2(this);
        this.root = owner;
    }
}
