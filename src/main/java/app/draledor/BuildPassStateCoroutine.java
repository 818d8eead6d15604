/*
 * Turns each emitted pass into the pass widget's view state. LoadPassCoroutine hands one instance
 * to CollectFlow. On each invoke, create builds a copy holding that pass, and invokeSuspend then
 * works out the dialog flag, message, countdown number, unit and type label. It writes one
 * ActiveObvoLioWidgetViewState to repository.stateFlow, which replaces the previous value. Nothing
 * here suspends.
 */
package app.draledor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio;

import text.StringUtils2;

import java.time.Duration;
import java.time.Instant;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import app.drawable.StringRes;

import app.health.ActiveObvoLioWidgetViewState;

public final class BuildPassStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the template instance. Only the copies made by create carry a pass, which is why
     * invoke always goes through create.
     */
    public Object pass;
    public final ObvoLioViewModelFactoryState repository;

    public BuildPassStateCoroutine(ObvoLioViewModelFactoryState $repository, Continuation completion) {
        super(2, completion);
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        BuildPassStateCoroutine innerContinuationCompletion2 = new BuildPassStateCoroutine(this.repository, continuation2);
        // The emitted pass is kept here for invokeSuspend; invoke requires it to be an
        // EkaObvoLio.
        innerContinuationCompletion2.pass = object;
        return innerContinuationCompletion2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((BuildPassStateCoroutine) this.create((EkaObvoLio) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EkaObvoLio ekaObvoLio = (EkaObvoLio)this.pass;
        String expiresOnString = ekaObvoLio.getExpiresOn();
        // expiresOn holds epoch seconds. A null, empty or non-numeric string leaves 0, which puts
        // the expiry in 1970.
        long expiresOn = 0L;
        if (expiresOnString != null && expiresOnString.length() != 0 && StringUtils2.parseLongOrNull(expiresOnString) != null) {
            expiresOn = Long.parseLong(expiresOnString);
        }
        Instant instant = Instant.now();
        Instant instant1 = Instant.ofEpochSecond(expiresOn);
        // Positive while the pass is valid; daysAfterExpire is the same span reversed. toDays and
        // toHours truncate, so 47 hours left gives 1 day.
        Duration validityLeft = Duration.between(instant, instant1);
        instant = Instant.ofEpochSecond(expiresOn);
        instant1 = Instant.now();
        Duration daysAfterExpire = Duration.between(instant, instant1);
        // The dialog shows without a purchase or when under four whole days remain, which includes
        // any expiry already past.
        boolean showDialog = (!ekaObvoLio.getHasPurchased()) || validityLeft.toDays() <= 3L;
        // Null for a pass that is neither purchased nor expired.
        Integer message = (ekaObvoLio.getHasPurchased() && !ekaObvoLio.isExpired()) ? Integer.valueOf(StringRes.your_pass_expires_in_days) : (ekaObvoLio.isExpired() ? Integer.valueOf(StringRes.your_eka_pass_expired_days_ago) : (Integer) null);
        // Expired a day or more: years past 365 days, months past 30, else days, so 400 days gives
        // 1 and 45 days gives 1. Expired under a day: hours if any, else minutes, else 1. Valid a
        // day or more: days left. Otherwise hours, else minutes, else 1, so 5 h 30 min left gives
        // 5.
        long expiresIn = (ekaObvoLio.isExpired() && daysAfterExpire.toDays() >= 1L) ? ((daysAfterExpire.toDays() > 365L) ? (daysAfterExpire.toDays() / 365) : (daysAfterExpire.toDays() > 30L) ? (daysAfterExpire.toDays() / 30) : daysAfterExpire.toDays()) : (ekaObvoLio.isExpired() && daysAfterExpire.toDays() <= 1L) ? ((daysAfterExpire.toHours() >= 1L) ? daysAfterExpire.toHours() : (daysAfterExpire.toMinutes() != 0L) ? daysAfterExpire.toMinutes() : (long)1) : ((!(ekaObvoLio.isExpired()) && validityLeft.toDays() >= 1L) ? validityLeft.toDays() : (ekaObvoLio.isExpired() || (validityLeft.toDays() > 1L)) ? validityLeft.toMinutes() : (validityLeft.toHours() >= 1L) ? validityLeft.toHours() : (validityLeft.toMinutes() != 0L) ? validityLeft.toMinutes() : (long)1);
        boolean days = ekaObvoLio.isExpired();
        // Picks the unit resource with the same thresholds, singular only for a count of 1, so 45
        // days gives month. Under a day, 0 to 1 hours picks minutes, 2 picks hour and more picks
        // hours.
        int shortText = (ekaObvoLio.isExpired() && daysAfterExpire.toDays() >= 1L) ? ((daysAfterExpire.toDays() <= 365L) ? ((daysAfterExpire.toDays() <= 30L) ? ((daysAfterExpire.toDays() <= 1L) ? StringRes.day : StringRes.days) : (daysAfterExpire.toDays() / 30) > 1L ? StringRes.months : StringRes.month) : (daysAfterExpire.toDays() / 365) > 1L ? StringRes.years : StringRes.year) : (ekaObvoLio.isExpired() && daysAfterExpire.toDays() <= 1L) ? ((0L <= daysAfterExpire.toHours() && daysAfterExpire.toHours() < 2L) ? StringRes.minutes : (0L <= daysAfterExpire.toHours() && daysAfterExpire.toHours() < 3L) ? StringRes.hour : StringRes.hours) : (!(ekaObvoLio.isExpired()) && validityLeft.toDays() >= 1L) ? ((validityLeft.toDays() <= 1L) ? StringRes.day : StringRes.days) : (!(ekaObvoLio.isExpired()) && validityLeft.toDays() <= 1L) ? ((0L <= validityLeft.toHours() && validityLeft.toHours() < 2L) ? StringRes.minutes : (0L <= validityLeft.toHours() && validityLeft.toHours() < 3L) ? StringRes.hour : StringRes.hours) : StringRes.minutes;
        String type = ekaObvoLio.getPassType();
        String str2 = "";
        // Pass type codes map to their display names
        if (type != null) {
            // hashCode narrows the case and equals confirms it: "2" hashes to 50, "7" to 55, "10"
            // to 31*49+48 = 1567 and "11" to 1568.
            switch (type.hashCode()) {
                case 50:
                    if (type.equals("2")) {
                        str2 = "Gold";
                    }
                    break;
                case 55:
                    if (type.equals("7")) {
                        str2 = "Silver";
                    }
                    break;
                case 1567:
                    if (type.equals("10")) {
                        str2 = "Bronze";
                    }
                    break;
                case 1568:
                    if (type.equals("11")) {
                        str2 = "Trial";
                    }
                    break;
                default:
                    str2 = (String) null;
                    break;
            }
        } else {
            str2 = (String) null;
        }

        // Unknown or missing types end up as an empty label.
        if (str2 == null) str2 = "";

        // The final argument is the button label: get_pass without a purchase, buy_pass on trial,
        // renew otherwise.
        this.repository.stateFlow.setValue(
                new ActiveObvoLioWidgetViewState(
                        showDialog,
                        message,
                        new Long(expiresIn),
                        days,
                        Integer.valueOf(shortText),
                        str2,
                        Integer.valueOf(!ekaObvoLio.getHasPurchased()
                                ? StringRes.get_pass
                                : ((ekaObvoLio.isOnTrial()) ? StringRes.buy_pass : StringRes.renew))));
        return Unit.INSTANCE;
    }
}
