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

import app.configsettings.ConfigBuilder;

import app.remoteconfig.AppConfig;
import app.remoteconfig.FetchTask;

import app.compose.ComposeUtils;
import app.compose.MutableState2;
import app.compose.MutableStateFactory;

import android.app.Application;

import com.google.android.gms.tasks.Tasks;
import com.cysalix.eka.OrbiApp;
import com.cysalix.eka.user.model.UserData;

import java.util.ArrayList;
import java.util.HashMap;

import app.flow.FlowCollector;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import org.json.JSONObject;

/**
 * Splash screen view model; construction resets UTM data, counts a session and starts a remote
 * config fetch.
 */
public final class SessionViewModel extends androidx.lifecycle.a_2 {
    public final Application application;
    public final MultiRoleHandler sessionRepo;
    public final UhiApiClient uhiApiClient;

    public final MutableState2 stateFlow;
    public final MutableState2 stateSource;
    public final MutableState2 configFlow;
    public final MutableStateFlow loadingFlow;
    public final ReadOnlyStateFlow eventSink;
    public final MutableState2 resultFlow;

    public String sourceOverride;
    public String mediumOverride;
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
        this.stateFlow = ComposeUtils.createMutableState(new SplashUiState(false, null, null, 31), MutableStateFactory.INSTANCE);
        // Same object as stateFlow, so values posted by postState are visible through either
        // field.
        this.stateSource = this.stateFlow;
        this.configFlow = ComposeUtils.createMutableState(new SwitchState(), MutableStateFactory.INSTANCE);
        this.loadingFlow = FlowCollector.createMutableStateFlow(null);
        this.eventSink = new ReadOnlyStateFlow(this.loadingFlow);
        this.resultFlow = ComposeUtils.createMutableState(new JSONObject(), MutableStateFactory.INSTANCE);

        // Each construction resets attribution to direct/none/none until setUtmSession is called
        // again.
        setUtmSession("direct", "none", "none");
        // Counts one session per view model construction.
        SecurePreferences.preferencesFactory.create(application).incrementSessionCount();

        OrbiApp.Companion.getClass();
        ClickListener3.register(AppContext.getAppInstance());

        AppConfig config = AppConfig.getInstance();
        ConfigBuilder builder = new ConfigBuilder();
        builder.setMinimumFetchInterval(900L);
        builder.fetchTimeout = 2L;
        ConfigBuilder finalBuilder = new ConfigBuilder(builder);
        config.getClass();
        FetchTask task = new FetchTask(0, config, finalBuilder);
        // Tasks.call does not block, so initDefaults and activate run before this fetch may have
        // finished.
        Tasks.call(config.executor, task);
        config.initDefaults();
        config.activate();
    }

    /**
     * Page is sourceOverride, else screen, else "home"; payload is data, else extras;
     * mediumOverride is passed on as is.
     */
    public final void postState(String screen, JSONObject data) {
        ArrayList listeners = UserSession.loginListeners;
        boolean loggedIn = UserSession.checkLoggedIn(this.application);
        String medium = this.mediumOverride;
        String source = this.sourceOverride;
        String page = source == null ? (screen == null ? "home" : screen) : source;
        JSONObject payload = data == null ? this.extras : data;
        NavigationModel nav = new NavigationModel(4, page, payload);
        this.stateFlow.setValue(new SplashUiState(loggedIn, medium, nav, 8));
    }

    /**
     * Always sends exactly these three keys; null arguments go into the map unchanged.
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
