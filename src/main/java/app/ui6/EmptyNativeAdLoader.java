/*
 * Coroutine body that starts the records data loads for the current user, then builds a small
 * native ad and publishes it through a MutableState. The user id comes from the session and the
 * doctor id from secure preferences, and each falls back to an empty string before both feed the
 * record-count request. Everything runs in one pass with no suspension, so invoke returns only
 * after the ad is stored.
 */
package app.ui6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import app.cognito.serializers.HealthDataScreens;
import app.files.viewmodel.RecordsViewModel;
import app.records.ui2.RecordsUiKt;
import app.res.strings.SecurePreferences;
import app.res.strings.UserSession;
import com.quarilin.admobs.component.EkaNativeAdSmall;
import com.cysalix.eka.user.model.UserData;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import kotlin.Unit;

public final class EmptyNativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context $context;
    public final MutableState<EkaNativeAdSmall> $mEmptyNativeAd;
    public final RecordsViewModel $viewModel;

    public EmptyNativeAdLoader(Context context, RecordsViewModel recordsViewModel, MutableState<EkaNativeAdSmall> emptyNativeAd, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$viewModel = recordsViewModel;
        this.$mEmptyNativeAd = emptyNativeAd;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmptyNativeAdLoader(this.$context, this.$viewModel, this.$mEmptyNativeAd, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EmptyNativeAdLoader loader = (EmptyNativeAdLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        UserData currentUser;
        String oid;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList users = UserSession.users;
        currentUser = UserSession.getCurrentUser();
        // With no current user or a null oid the id is empty, and the count request still runs
        // with a wrapped empty string.
        if (currentUser == null || (oid = currentUser.getOid()) == null) {
            str = "";
        } else {
            str = oid;
        }
        String string = SecurePreferences.preferencesFactory.forContext(this.$context).getString();
        String doctorId = string != null ? string : "";
        // Sync scheduling, the plan-card load and the count load all start before the forced
        // refresh.
        RecordsUiKt.scheduleRecordsSync(this.$context);
        this.$viewModel.loadPlanCards(null);
        this.$viewModel.loadRecordCounts(doctorId, HealthDataScreens.wrapSingle(str));
        RecordsUiKt.forceRefreshOnFirstAvailable(this.$context, this.$viewModel);
        EkaNativeAdSmall ekaNativeAdSmall = new EkaNativeAdSmall(this.$context, null, 6);
        ekaNativeAdSmall.initViewModel("records_empty_native");
        // Setting the state notifies the Compose readers, so the ad shows up only after every load
        // above has been started.
        this.$mEmptyNativeAd.setValue(ekaNativeAdSmall);
        return Unit.INSTANCE;
    }
}
