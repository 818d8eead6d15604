/*
 * Coroutine body that, once the profile state holds a StateProfile, copies its user data into a
 * MutableState and starts the records loads for that user. The doctor id comes from secure
 * preferences and falls back to an empty string, and the user's oid is wrapped and passed to both
 * the count load and the record load. When the profile is not loaded, or the user or its oid is
 * null, nothing is loaded. The body never suspends.
 */
package app.ui6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import app.cognito.serializers.HealthDataScreens;
import app.files.viewmodel.RecordsViewModel;
import app.records.ui2.RecordsUiKt;
import app.res.strings.SecurePreferences;
import app.ui.location.ContentState;
import app.ui.location.StateProfile;
import com.cysalix.eka.user.model.UserData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class UserDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context $context;
    public final State<ContentState> $profileState;
    public final MutableState<UserData> $userData;
    public final RecordsViewModel $chatClient;

    public UserDataLoader(Context context, State<ContentState> profileState, MutableState<UserData> userData, RecordsViewModel recordsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$profileState = profileState;
        this.$userData = userData;
        this.$chatClient = recordsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UserDataLoader(this.$context, this.$profileState, this.$userData, this.$chatClient, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UserDataLoader loader = (UserDataLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // This check gates everything: any other ContentState leaves userData untouched.
        if (this.$profileState.getValue() instanceof StateProfile) {
            String string = SecurePreferences.preferencesFactory.forContext(this.$context).getString();
            if (string == null) {
                string = "";
            }
            // The state is read again, so if it changed after the check, userData is set to null
            // rather than to stale data.
            ContentState value = this.$profileState.getValue();
            StateProfile profile = value instanceof StateProfile ? (StateProfile) value : null;
            this.$userData.setValue(profile != null ? profile.data : null);
            // This reads back the value just written; a null here skips every load.
            UserData value2 = this.$userData.getValue();
            if (value2 != null) {
                String uhid = value2.getOid();
                if (uhid != null) {
                    String doctorId = string;
                    // Sync scheduling, plan cards, counts and records start in this order, and the
                    // forced refresh runs last with the same view model.
                    RecordsUiKt.scheduleRecordsSync(this.$context);
                    this.$chatClient.loadPlanCards(null);
                    this.$chatClient.loadRecordCounts(doctorId, HealthDataScreens.wrapSingle(uhid));
                    this.$chatClient.loadRecords(doctorId, HealthDataScreens.wrapSingle(uhid));
                    RecordsUiKt.forceRefreshOnFirstAvailable(this.$context, this.$chatClient);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
