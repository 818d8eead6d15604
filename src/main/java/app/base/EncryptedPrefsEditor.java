/*
 * Wraps the editor returned by crypto.prefs.edit() so that every key and every value passed in
 * goes through crypto.encrypt before it reaches that editor, while apply, commit and clear are
 * forwarded unchanged. Boolean, float, int and long values are first turned into text with their
 * toString methods and stored with putString, so the underlying store holds only strings and
 * string sets.
 */
package app.base;

import app.res.strings.SecurePreferences;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unused", "NullableProblems"})
public final class EncryptedPrefsEditor implements SharedPreferences.Editor {

    public final SecurePreferences crypto;
    public final SharedPreferences.Editor delegate;

    @SuppressWarnings("WeakerAccess")
    public EncryptedPrefsEditor(final SecurePreferences crypto) {
        this.crypto = crypto;
        // The delegate is created once here and all later edits queue on it; nothing is written
        // until apply or commit forwards to it.
        delegate = crypto.prefs.edit();
    }

    @Override
    public final void apply() {
        delegate.apply();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        delegate.clear();
        // Returns this rather than the delegate, so chained calls stay on the wrapper and keep
        // encrypting.
        return this;
    }

    @Override
    public final boolean commit() {
        return delegate.commit();
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        key = crypto.encrypt(key);
        final String v = crypto.encrypt(Boolean.toString(value));
        delegate.putString(key, v);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        key = crypto.encrypt(key);
        final String v = crypto.encrypt(Float.toString(value));
        delegate.putString(key, v);
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        key = crypto.encrypt(key);
        final String v = crypto.encrypt(Integer.toString(value));
        delegate.putString(key, v);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        key = crypto.encrypt(key);
        final String v = crypto.encrypt(Long.toString(value));
        delegate.putString(key, v);
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public final SharedPreferences.Editor putStringSet(
            String key,
            Set<String> values) {

        // A null values set throws NullPointerException at values.size() here, before anything is
        // queued.
        final HashSet<String> newValues = new HashSet<>(values.size());
        for (String value : values) {
            value = crypto.encrypt(value);
            newValues.add(value);
        }

        key = crypto.encrypt(key);
        delegate.putStringSet(key, newValues);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        key = crypto.encrypt(key);
        value = crypto.encrypt(value);
        delegate.putString(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        // Only the key is encrypted, through the same call the put methods use for their keys.
        key = crypto.encrypt(key);
        delegate.remove(key);
        return this;
    }
}
