/*
 * Keeps the ABHA settings screen's state in Compose MutableState holders and starts its requests.
 * Each request method first writes a loading value (true, null, null) into its own state holder.
 * It then passes itself and the request to a matching AbhaSettingsLaunchesKt function, which,
 * having the whole view model, can reach its public states and apiClient. The user's uuid, oid and
 * first health ID are read from UserSession once, in the constructor, so a later change of user is
 * not reflected here. Each *View field is the same object as its backing state, not a read-only
 * copy, so a write through either is seen through both.
 */
package abha.auth;

import com.cysalix.eka.user.model.UserData;

import eka.care.uhi.data.remote.model.request.AbhaDeleteProfileReq;
import eka.care.uhi.data.remote.model.request.AbhaSettingsAutoLinkPref;
import eka.care.uhi.data.remote.model.request.AbhaSettingsGetLinkPrefReq;
import eka.care.uhi.data.remote.model.request.AbhaSettingsSetLinkPrefReq;

import app.abha.callbacks.LinkStatus;
import app.abha.callbacks.UnlinkAction;

import app.abha.state.AbhaDeleteUiState;
import app.abha.state.AbhaSettingsDetailsUiState;
import app.abha.state.AbhaSettingsGetUiState;
import app.abha.state.AbhaSettingsSetUiState;

import app.res.strings.UserSession;

import eka.care.uhi.presentation.ui.activity.AbhaSettingsEffect;
import eka.care.uhi.presentation.ui.activity.AbhaTokenUiState;

import app.uhi.api.UhiApiClient;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableState;

import java.util.List;

import org.json.JSONObject;

public final class AbhaSettingsViewModel extends ViewModel {

    /**
     * One client per view model; the launch functions reach it through the view model they are
     * given.
     */
    public final UhiApiClient apiClient = new UhiApiClient();

    /**
     * Every state here uses structural equality, so writing a value equal to the current one does
     * not notify readers; for example, calling fetchProfileInfo twice in a row writes the same
     * loading value and causes no second recomposition.
     */
    public final MutableState<AbhaSettingsDetailsUiState> profileState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaSettingsDetailsUiState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<AbhaSettingsDetailsUiState> profileStateView = profileState;
    public final MutableState<AbhaSettingsGetUiState> cardState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaSettingsGetUiState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<AbhaSettingsGetUiState> cardStateView = cardState;
    /**
     * Despite its name, this holds the state of the set-link-preference request, which setLinkPref
     * writes.
     */
    public final MutableState<AbhaSettingsSetUiState> loadingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaSettingsSetUiState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<AbhaSettingsSetUiState> loadingStateView = loadingState;

    /**
     * Likewise, this tracks the delete-profile request written by deleteProfile, not errors in
     * general.
     */
    public final MutableState<AbhaDeleteUiState> errorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaDeleteUiState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<AbhaDeleteUiState> errorStateView = errorState;

    public final MutableState<UnlinkAction> operation = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(UnlinkAction.ABHA_DELETE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState<AbhaSettingsAutoLinkPref> autoLinkPref = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaSettingsAutoLinkPref(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState<Boolean> loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState<JSONObject> settingsJson = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new JSONObject(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState<LinkStatus> linkMode = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(LinkStatus.DATA_LINKING, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** Set once a new ABHA token is confirmed; the screen resets it after acting on it. */
    public final MutableState<AbhaTokenUiState> tokenState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AbhaTokenUiState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<AbhaTokenUiState> tokenStateView = tokenState;

    /**
     * Starts at Idle and changes through updateSideEffect or a direct write to this public field.
     */
    public final MutableState<AbhaSettingsEffect> sideEffect = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(AbhaSettingsEffect.Idle.INSTANCE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final String uuid;

    public final String oid;

    public final String healthId;

    /**
     * Reads the session user once; with no user, uuid, oid and healthId all stay null.
     */
    public AbhaSettingsViewModel() {
        UserData currentUser = UserSession.getCurrentUser();
        this.uuid = currentUser != null ? currentUser.getUuid() : null;
        this.oid = currentUser != null ? currentUser.getOid() : null;
        String firstHealthId = null;
        if (currentUser != null) {
            // Only the first health ID is kept, and a null or empty list leaves healthId null.
            List<String> healthIDs = currentUser.getHealthIDs();
            if (healthIDs != null && !healthIDs.isEmpty()) {
                firstHealthId = healthIDs.get(0);
            }
        }
        this.healthId = firstHealthId;
    }

    /**
     * The return type is a raw MutableState, and the object returned is profileState itself, so
     * callers can also write to it.
     */
    public final MutableState getProfileStateView() {
        return profileStateView;
    }

    /**
     * The loading value is written before the launch call, so it is already in place before
     * anything the launch writes.
     */
    public final void setLinkPref(AbhaSettingsSetLinkPrefReq setLinkPrefReq) {
        loadingState.setValue(new AbhaSettingsSetUiState(true, null, null));
        AbhaSettingsLaunchesKt.launchSetLinkPreference(this, setLinkPrefReq);
    }

    /**
     * cardState carries the fetched link preference and is marked as loading first, as in
     * setLinkPref.
     */
    public final void getLinkPreference(AbhaSettingsGetLinkPrefReq getLinkPrefReq) {
        cardState.setValue(new AbhaSettingsGetUiState(true, null, null));
        AbhaSettingsLaunchesKt.launchGetLinkPreference(this, getLinkPrefReq);
    }

    /**
     * Marks the delete as in progress in errorState, then launches the delete with the given
     * request.
     */
    public final void deleteProfile(AbhaDeleteProfileReq deleteProfileReq) {
        errorState.setValue(new AbhaDeleteUiState(true, null, null));
        AbhaSettingsLaunchesKt.launchDeleteAbhaProfile(this, deleteProfileReq);
    }

    /**
     * Needs no request argument; the launch function is given only this view model.
     */
    public final void fetchProfileInfo() {
        profileState.setValue(new AbhaSettingsDetailsUiState(true, null, null));
        AbhaSettingsLaunchesKt.launchFetchProfileInfo(this);
    }

    public final void updateSideEffect(AbhaSettingsEffect effect) {
        sideEffect.setValue(effect);
    }

    /**
     * A fresh default AbhaTokenUiState clears the token; if the current state already equals a
     * default one, the write notifies no one.
     */
    public final void resetTokenState() {
        tokenState.setValue(new AbhaTokenUiState());
    }
}
