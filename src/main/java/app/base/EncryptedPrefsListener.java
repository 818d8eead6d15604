/*
 * Relays each change callback it receives to the listeners in store.listeners, handing them
 * store.decrypt(key) in place of the stored key. It loops over a CopyOnWriteArrayList copy, so
 * listeners that register or unregister during delivery do not affect the current pass.
 */
package app.base;

import app.res.strings.SecurePreferences;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings({"NullableProblems"})
public final class EncryptedPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SecurePreferences store;


    @SuppressWarnings("WeakerAccess")
    public EncryptedPrefsListener(final SecurePreferences store) {
        this.store = store;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
        // Forward the change to every registered listener with the decrypted key.
        try {
            for (Iterator iterator = new CopyOnWriteArrayList<>(store.listeners).iterator(); iterator.hasNext();) {
                SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) iterator.next();
                listener.onSharedPreferenceChanged(prefs, store.decrypt(key));
            }
        } catch (Exception e) {
            // An exception from decrypt or from any listener is printed and ends the loop, so
            // listeners later in the list miss that change.
            e.printStackTrace();
        }
    }
}
