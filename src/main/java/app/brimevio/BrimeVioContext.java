package app.brimevio;

import app.adapter.ObjectAdapter;

import client.NotificationClient;

import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity;

import notifications.PatientNotifications;

public final class BrimeVioContext {

    public static final NotificationClient defaultConfig;
    public final BrimeVioHost config;
    public final String sessionId;
    public final ObjectAdapter presenter;

    static {
        String TAG = PatientNotifications.name;
        defaultConfig = PatientNotifications.client;

    }

    /**
     * The activity is stored as the host, and the session id is kept exactly as passed, null
     * included.
     */
    public BrimeVioContext(BrimeVioActivity config, String sessionId) {
        this.config = config;
        this.sessionId = sessionId;
        // Created last so the adapter receives a context whose other fields are already assigned.
        this.presenter = new ObjectAdapter(this);
    }
}
