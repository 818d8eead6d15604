/*
 * Bundles an activity, a session id and an ObjectAdapter built from this context, with one
 * FirebaseDatabase client shared by every instance and read once from PatientNotifications when
 * the class loads.
 */
package app.brimevio;

import app.adapter.ObjectAdapter;

import com.google.firebase.database.FirebaseDatabase;

import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity;

import notifications.PatientNotifications;

public final class BrimeVioContext {

    public static final FirebaseDatabase defaultConfig;
    public final BrimeVioHost config;
    public final String sessionId;
    public final ObjectAdapter presenter;

    static {
        String TAG = PatientNotifications.INSTANCE.getTAG();
        defaultConfig = PatientNotifications.INSTANCE.getClient();

    }

    public BrimeVioContext(BrimeVioActivity config, String sessionId) {
        this.config = config;
        this.sessionId = sessionId;
        // This is passed out before the constructor returns, but config and sessionId are already
        // assigned by then.
        this.presenter = new ObjectAdapter(this);
    }
}
