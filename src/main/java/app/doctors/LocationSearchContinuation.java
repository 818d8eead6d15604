/*
 * A coroutine block fed the Result of a location search. On a Success with a non-null
 * SearchLocation it saves that location on the activity, opens SearchDoctorsActivity with the
 * location under the extra key "search_location", then finishes the location screen. create stores
 * the Result in value on a fresh instance. invoke builds one and runs invokeSuspend straight away
 * with Unit, and returns Unit. Results that are not a Success, and a null value, leave the screen
 * open and do nothing.
 */
package app.doctors;

import android.content.Intent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.doctors3.SearchLocation;

import kotlin.ResultKt;

import com.cysalix.belmevex.activity.LocationSearchActivity;

import com.cysalix.belmevex.activity.SearchDoctorsActivity;

import ui.state.Result;

import ui.state.Success;

import kotlin.Unit;

public final class LocationSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LocationSearchActivity activity;
    public Object value;

    public LocationSearchContinuation(LocationSearchActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LocationSearchContinuation cont = new LocationSearchContinuation(this.activity, continuation);
        cont.value = value;
        return cont;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // The incoming value must be a Result, or this cast throws before any navigation.
        LocationSearchContinuation cont = (LocationSearchContinuation) create((Result) result, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        Result resultWrapper = (Result) this.value;
        Object searchLocation = resultWrapper instanceof Success ? (Success) resultWrapper : null;
        if (searchLocation != null) {
            Object location = ((Success) resultWrapper).getValue();
            if (location != null) {
                // A Success whose value is not a SearchLocation throws ClassCastException here.
                SearchLocation location1 = (SearchLocation) location;
                int i = LocationSearchActivity.initialValue;
                // The location is saved first, while the activity is still running, before it
                // starts the next screen and finishes.
                this.activity.saveLastSearchedLocation(location1);
                Intent intent = new Intent(this.activity, SearchDoctorsActivity.class);
                intent.putExtra("search_location", location1);
                this.activity.startActivity(intent);
                // finish takes the location screen off the back stack, so pressing Back from the
                // doctor search does not return to it.
                this.activity.finish();
            }
        }

        return Unit.INSTANCE;
    }
}
