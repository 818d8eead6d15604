/*
 * Enumerates fitness and health apps, each tied to the Android package name that getPackageName
 * returns; getEntries exposes the Kotlin entries list.
 */
package app.analytics;

import kotlin.enums.EnumEntriesKt;

public enum FitnessApp {
    GoogleFit("com.google.android.apps.fitness"),
    HealthConnect("com.google.android.apps.healthdata"),
    SamsungHealth("com.sec.android.app.shealth"),
    Fitbit("com.fitbit.FitbitMobile"),
    MyFitnessPal("com.myfitnesspal.android"),
    NoiseFit("com.noisefit"),
    BoatCrest("com.coveiot.android.boat"),
    FastrackSmartWorld("com.titan.fastrack.reflex"),
    Lifesum("com.sillens.shapeupclub"),
    Sweatcoin("in.sweatco.app");

    /**
     * Built once at class load from values(), so it lists the constants in declaration order.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed for each constant when it is constructed.
     */
    private final String packageName;

    FitnessApp(String packageName) {
        this.packageName = packageName;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getPackageName() {
        return this.packageName;
    }
}
