package abha.auth;

import com.cysalix.eka.user.model.UserData;

import eka.care.uhi.data.remote.model.request.AbhaSettingsAutoLinkPref;
import eka.care.uhi.data.remote.model.request.AbhaSettingsSetLinkPrefReq;

import app.abha.callbacks.LinkStatus;
import app.abha.callbacks.UnlinkAction;

import app.abha.state.AbhaDeleteUiState;
import app.abha.state.AbhaSettingsDetailsUiState;
import app.abha.state.AbhaSettingsGetUiState;
import app.abha.state.AbhaSettingsSetUiState;

import app.res.strings.UserSession;

import app.uhi.api.UhiApiClient;

import launch.CoroutineLauncher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import snapshot.ComposeUtils;
import snapshot.MutableState2;
import snapshot.MutableStateFactory;

import java.util.List;

import org.json.JSONObject;

public final class AbhaSettingsViewModel extends ViewModel {

    public final UhiApiClient apiClient = new UhiApiClient();

    public final MutableState2 profileState = ComposeUtils.createState(new AbhaSettingsDetailsUiState(null, null, 7), MutableStateFactory.INSTANCE);
    /**
     * Each ...View field refers to the same state object as the field above it, so reads through
     * either one see the same value.
     */
    public final MutableState2 profileStateView = profileState;
    public final MutableState2 cardState = ComposeUtils.createState(new AbhaSettingsGetUiState(null, null, 7), MutableStateFactory.INSTANCE);
    public final MutableState2 cardStateView = cardState;
    public final MutableState2 loadingState = ComposeUtils.createState(new AbhaSettingsSetUiState(false, null, null, 7), MutableStateFactory.INSTANCE);
    public final MutableState2 loadingStateView = loadingState;

    public final MutableState2 errorState = ComposeUtils.createState(new AbhaDeleteUiState(false, null, null, 7), MutableStateFactory.INSTANCE);
    public final MutableState2 errorStateView = errorState;

    public final MutableState2 operation = ComposeUtils.createState(UnlinkAction.ABHA_DELETE, MutableStateFactory.INSTANCE);

    public final MutableState2 autoLinkPref = ComposeUtils.createState(new AbhaSettingsAutoLinkPref(null,null,null,7,null), MutableStateFactory.INSTANCE);

    public final MutableState2 loading = ComposeUtils.createState(Boolean.FALSE, MutableStateFactory.INSTANCE);

    public final MutableState2 settingsJson = ComposeUtils.createState(new JSONObject(), MutableStateFactory.INSTANCE);

    public final MutableState2 linkMode = ComposeUtils.createState(LinkStatus.DATA_LINKING, MutableStateFactory.INSTANCE);

    public final String uuid;

    public final String oid;

    public final String healthId;

    /**
     * All field initializers above run before this body. With no signed-in user, uuid, oid and
     * healthId stay null.
     */
    public AbhaSettingsViewModel() {
        UserData currentUser = UserSession.getCurrentUser();
        this.uuid = currentUser != null ? currentUser.getUuid() : null;
        this.oid = currentUser != null ? currentUser.getOid() : null;
        String firstHealthId = null;
        if (currentUser != null) {
            // Only the first health ID is kept, and a null list leaves healthId null.
            List<String> healthIDs = currentUser.getHealthIDs();
            if (healthIDs != null) {
                firstHealthId = healthIDs.get(0);
            }
        }
        this.healthId = firstHealthId;
    }

    public final MutableState2 getProfileStateView() {
        return profileStateView;
    }

    public final void setLinkPref(AbhaSettingsSetLinkPrefReq setLinkPrefReq) {
        // Loading is set before the launch, so it shows even before the request coroutine runs.
        loadingState.setValue(new AbhaSettingsSetUiState(true, null, null, 6));
        // Launched in the view model scope, so the work is cancelled when the view model is
        // cleared.
        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, null, new SetLinkPreference(this, setLinkPrefReq, null), 3);
    }
}
