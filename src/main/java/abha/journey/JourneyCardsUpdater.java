/*
 * Runs one refresh of a held cards response as a coroutine body that never suspends. It logs the
 * current UI-state response, stores that response in the MutableState, then overwrites the
 * response's journey cards with the view model's filterCardsBySaved result. The UI State, the
 * MutableState and the view model are captured at construction and shared with the caller that
 * created this object. Any reader of that MutableState therefore sees the stored response.
 */
package abha.journey;

import android.util.Log;

import abha.auth.AbhaJourneyViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import eka.care.uhi.data.remote.model.response.AbhaJourneyCardsResp;
import eka.care.uhi.presentation.ui.state.AbhaJourneyCardsUiState;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class JourneyCardsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbhaJourneyViewModel $repository;
    public final State<AbhaJourneyCardsUiState> $cardsState;
    public final MutableState<AbhaJourneyCardsResp> $cardsFlow;

    public JourneyCardsUpdater(AbhaJourneyViewModel abhaJourneyViewModel, State<AbhaJourneyCardsUiState> cardsState, MutableState<AbhaJourneyCardsResp> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$repository = abhaJourneyViewModel;
        this.$cardsState = cardsState;
        this.$cardsFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JourneyCardsUpdater(this.$repository, this.$cardsState, this.$cardsFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JourneyCardsUpdater journeyCardsUpdater = (JourneyCardsUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        journeyCardsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        Log.d("Abha", "cardsState: " + this.$cardsState.getValue().getAbhaJourneyCardsResp());
        MutableState<AbhaJourneyCardsResp> mutableState = this.$cardsFlow;
        AbhaJourneyCardsResp value = mutableState.getValue();
        AbhaJourneyViewModel abhaJourneyViewModel = this.$repository;
        // Filters the value from before the replacement below, so this log shows the old
        // response's cards, not the ones stored afterwards.
        Log.d("Abha", "JourneyCards: " + abhaJourneyViewModel.filterCardsBySaved(value));
        mutableState.setValue(this.$cardsState.getValue().getAbhaJourneyCardsResp());
        AbhaJourneyCardsResp value2 = mutableState.getValue();
        // When the UI state holds no response, the MutableState becomes null and filtering is
        // skipped.
        if (value2 != null) {
            value2.setJourneyCards(abhaJourneyViewModel.filterCardsBySaved(mutableState.getValue()));
        }
        return Unit.INSTANCE;
    }
}
