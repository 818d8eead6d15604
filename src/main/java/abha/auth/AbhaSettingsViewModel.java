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

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableState;

import java.util.List;

import org.json.JSONObject;

public final class AbhaSettingsViewModel extends ViewModel {

    public final UhiApiClient apiClient = new UhiApiClient();

    public final MutableState profileState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaSettingsDetailsUiState(null, null, 7), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Each ...View field refers to the same state object as the field above it, so reads through
     * either one see the same value.
     */
    public final MutableState profileStateView = profileState;
    public final MutableState cardState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaSettingsGetUiState(null, null, 7), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState cardStateView = cardState;
    public final MutableState loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaSettingsSetUiState(false, null, null, 7), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loadingStateView = loadingState;

    public final MutableState errorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaDeleteUiState(false, null, null, 7), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState errorStateView = errorState;

    public final MutableState operation = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(UnlinkAction.ABHA_DELETE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState autoLinkPref = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaSettingsAutoLinkPref(null,null,null,7,null), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState settingsJson = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new JSONObject(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState linkMode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(LinkStatus.DATA_LINKING, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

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

    public final MutableState getProfileStateView() {
        return profileStateView;
    }

    public final void setLinkPref(AbhaSettingsSetLinkPrefReq setLinkPrefReq) {
        // Loading is set before the launch, so it shows even before the request coroutine runs.
        loadingState.setValue(new AbhaSettingsSetUiState(true, null, null, 6));
        // Launched in the view model scope, so the work is cancelled when the view model is
        // cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new SetLinkPreference(this, setLinkPrefReq, null), 3, null);
    }
}
