/*
 * Stand-in for Lingver (com.github.YarikSOffice:lingver), the in-app language switcher, which the
 * package registry does not serve. It keeps the chosen language in the app's preferences, makes it
 * the default locale and applies it to the resources of the context it is given. Only the members
 * that the app calls are here.
 */
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Lingver {
    private static final String PREFS = "lingver";
    private static final String KEY_LANGUAGE = "language";
    private static Lingver instance;

    private final SharedPreferences prefs;

    private Lingver(Application application) {
        prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Sets up the single instance and applies the stored language, or [defaultLanguage] the first time. */
    public static synchronized Lingver init(Application application, String defaultLanguage) {
        if (instance == null) {
            instance = new Lingver(application);
            instance.setLocale(application, instance.prefs.getString(KEY_LANGUAGE, defaultLanguage));
        }
        return instance;
    }

    public static synchronized Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver should be initialized first");
        }
        return instance;
    }

    /** Stores [language] and applies it to the default locale and to the resources of [context] and its application. */
    public void setLocale(Context context, String language) {
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            apply(app.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
