/*
 * Singleton policy that turns each child into one entry of a placeables list. It reports a size
 * equal to the widest and tallest entries and passes that list on in a ListIndexLookup.
 */
package app.text.selection;

import java.util.ArrayList;
import java.util.List;

import app.ads.CommonUtils;
import app.obvolio.ui.ListIndexLookup;

import o1.d0_2;

public final class IntrinsicRowPolicy
        implements o1.O_2 {
    public static final IntrinsicRowPolicy instance;

    @Override
    public final o1.P_2 c(o1.Q_2 scope, List measurables, long constraints) {
        final ArrayList placeables = new ArrayList(measurables.size());
        int size = measurables.size();
        // the helper measures one child into the list and returns the next index
        for (int index = 0; index < size; index = CommonUtils.addAndSum((o1.N)measurables.get(index), constraints, placeables, index, 1)) {
        }
        // Width and height maxima are taken separately. Entries 40 by 10 and 20 by 30 give 40 by
        // 30, and with no children both stay 0.
        int maxWidth = 0;
        int count = placeables.size();
        for (int index = 0; index < count; ++index) {
            d0_2 placeable = (d0_2)placeables.get(index);
            maxWidth = Math.max(maxWidth, placeable.d);
        }
        int maxHeight = 0;
        count = placeables.size();
        for (int index = 0; index < count; ++index) {
            d0_2 placeable = (d0_2)placeables.get(index);
            maxHeight = Math.max(maxHeight, placeable.e);
        }
        // The lookup keeps the measured list, so placement uses the same objects whose sizes were
        // just compared.
        ListIndexLookup listIndexLookup = new ListIndexLookup(placeables, 19);
        return scope.r0(maxWidth, maxHeight, zp.w_2.d, listIndexLookup);
    }

    static {
        IntrinsicRowPolicy intrinsicRowPolicy;
        instance = intrinsicRowPolicy = new IntrinsicRowPolicy();
    }
}
