/*
 * Holds splash-screen state for the start of a session. Construction records a direct/none/none
 * UTM session, increments the stored session count, registers ClickListener3 with the app
 * instance, and sets Firebase Remote Config to fetch at most every 900 seconds with a 2 second
 * timeout before activating it. loadSession then publishes the signed-in user through loadingFlow,
 * and postState publishes where to navigate through stateFlow.
 */
package app.viewmodel;

import app.core.MultiRoleHandler;
import app.navigation.NavigationModel;
import app.res.strings.SecurePreferences;
import app.res.strings.UserSession;
import app.state.SplashUiState;
import app.state.SwitchState;
import app.ui.common.ClickListener3;
import app.uhi.api.UhiApiClient;
import app.core3.AppContext;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.app.Application;

import com.cysalix.eka.OrbiApp;
import com.cysalix.eka.user.model.UserData;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONObject;

public final class SessionViewModel extends androidx.lifecycle.ViewModel {
    public final Application application;
    public final MultiRoleHandler sessionRepo;
    public final UhiApiClient uhiApiClient;

    public final MutableState<SplashUiState> stateFlow;
    /**
     * Same object as stateFlow, not a copy, so writes through either are seen by both.
     */
    public final MutableState<SplashUiState> stateSource;
    public final MutableState<SwitchState> configFlow;
    public final MutableStateFlow<Object> loadingFlow;
    /**
     * Read-only view of loadingFlow for observers.
     */
    public final StateFlow<Object> eventSink;
    public final MutableState<JSONObject> resultFlow;

    /**
     * When set, replaces the page that postState would pick.
     */
    public String sourceOverride;
    /**
     * Passed unchanged as the medium in each posted SplashUiState.
     */
    public String mediumOverride;
    /**
     * Default navigation payload, used when postState gets null data.
     */
    public JSONObject extras;

    public SessionViewModel(Application application, MultiRoleHandler repo) {
        this.application = application;
        this.sessionRepo = repo;

        this.uhiApiClient = new UhiApiClient();

        ArrayList listeners = UserSession.loginListeners;
        UserData user = UserSession.getCurrentUser();
        if (user != null) {
            user.getUuid();
        }

        this.extras = new JSONObject();
        // structuralEqualityPolicy makes writing an equal value no change, so observers react only
        // when contents differ.
        this.stateFlow = SnapshotStateKt.mutableStateOf(new SplashUiState(), SnapshotStateKt.structuralEqualityPolicy());
        this.stateSource = this.stateFlow;
        this.configFlow = SnapshotStateKt.mutableStateOf(new SwitchState(), SnapshotStateKt.structuralEqualityPolicy());
        this.loadingFlow = StateFlowKt.MutableStateFlow(null);
        this.eventSink = FlowKt.asStateFlow(this.loadingFlow);
        this.resultFlow = SnapshotStateKt.mutableStateOf(new JSONObject(), SnapshotStateKt.structuralEqualityPolicy());

        // Each new view model starts as a direct visit until other UTM values are set.
        setUtmSession("direct", "none", "none");
        SecurePreferences.preferencesFactory.getSecurePreferences(application).incrementSessionCount();

        OrbiApp.Companion.getClass();
        ClickListener3.register(AppContext.getAppInstance());

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // 900 seconds is 15 minutes between allowed fetches; a fetch still running after 2 seconds
        // gives up.
        builder.setMinimumFetchIntervalInSeconds(900L);
        builder.setFetchTimeoutInSeconds(2L);
        FirebaseRemoteConfigSettings finalBuilder = builder.build();
        // setConfigSettingsAsync does not block, so ensureInitialized and activate run before the
        // settings may have been stored.
        config.setConfigSettingsAsync(finalBuilder);
        config.ensureInitialized();
        config.activate();
    }

    /**
     * Loads the stored session at the start: while the signed-in user (null when nobody is signed
     * in) is read from secure preferences, configFlow reports loading, so the splash waits to post
     * its state; the user then goes out on loadingFlow, read through eventSink.
     */
    public final void loadSession() {
        this.configFlow.setValue(new SwitchState(true, null));
        UserData user = UserSession.getCurrentUser();
        this.loadingFlow.setValue(user);
        this.configFlow.setValue(new SwitchState(false, null));
    }

    /**
     * Picks the page in the order sourceOverride, then screen, then "home": with no override and a
     * null screen the page is "home". Login state is read fresh on each call.
     */
    public final void postState(String screen, JSONObject data) {
        ArrayList listeners = UserSession.loginListeners;
        boolean loggedIn = UserSession.checkLoggedIn(this.application);
        String medium = this.mediumOverride;
        String source = this.sourceOverride;
        String page = source == null ? (screen == null ? "home" : screen) : source;
        JSONObject payload = data == null ? this.extras : data;
        NavigationModel nav = new NavigationModel(page, payload);
        this.stateFlow.setValue(new SplashUiState(false, loggedIn, medium, null, nav));
    }

    /**
     * Static, so UTM values can be set without a view model; each key takes its matching argument,
     * and HashMap also accepts nulls.
     */
    public static void setUtmSession(String src, String medium, String campaign) {
        HashMap<String, String> map = new HashMap<>();
        map.put("utm_source", src);
        map.put("utm_medium", medium);
        map.put("utm_campaign", campaign);
        OrbiApp.Companion.getClass();
        AppContext.getAppInstance().setSessionData(map);
    }
}
