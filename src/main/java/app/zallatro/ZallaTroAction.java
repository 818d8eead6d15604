/*
 * Function1 that takes a CTA, records an analytics event for the stored ActionCard and then passes
 * the CTA and the stored amount to callback. Mode 0 records coin_center_earn and any other mode
 * records coin_center_burn; both send the card heading under "type".
 */
package app.zallatro;

import android.content.Context;

import app.analytics.AppUtils;

import com.cysalix.eka.base.model.CTA;
import com.cysalix.eka.user.model.response.ActionCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ZallaTroAction implements Function1 {
    /**
     * 0 selects the earn event; every other value, for example 1 or -1, selects the burn event.
     */
    public final int mode;
    public final Context context;
    public final ActionCard card;
    public final Function2 callback;
    public final int amount;

    public ZallaTroAction(Context context, ActionCard actionCard, Function2 function2, int i, int mode) {
        this.mode = mode;
        this.context = context;
        this.card = actionCard;
        this.callback = function2;
        this.amount = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tracking runs before callback, so a callback that throws still leaves the event
        // recorded; any Throwable, including a JSONException from put, leaves through rethrow
        // unchanged.
        try {
            JSONObject data;
            switch (mode) {
                case 0:
                    // The argument must be a CTA; anything else throws ClassCastException before
                    // any tracking happens.
                    CTA it = (CTA) obj;

                    data = new JSONObject().put("type", this.card.getHeading());

                    AppUtils.trackEvent(this.context, "coin_center_earn", data);

                    this.callback.invoke(it, Integer.valueOf(this.amount));

                    return Unit.INSTANCE;

                default:
                    CTA it2 = (CTA) obj;

                    data = new JSONObject().put("type", this.card.getHeading());

                    AppUtils.trackEvent(this.context, "coin_center_burn", data);

                    this.callback.invoke(it2, Integer.valueOf(this.amount));

                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception from JSONObject.put without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
