/*
 * Provides one analytics client per process. getInstance builds it, and its init collects device
 * and app info, ensures a unique ID in preferences, builds the API client and a persistent event
 * queue, starts the queue and fires lifecycle events. capture merges caller, device, app and
 * global properties with identity and SDK fields, splits them into string and list maps, and
 * enqueues a PerceptEvent. User calls store the user ID in preferences and send properties to the
 * API client in the background. After close(), every public call is ignored and the stored
 * instance is cleared, so the next getInstance builds a fresh client.
 */
package com.solvaro.percept_android

import android.content.Context

import com.solvaro.percept_android.networking.PerceptApiClient
import com.solvaro.percept_android.utils.Logger
import com.solvaro.percept_android.utils.PerceptEvent
import com.solvaro.percept_android.utils.PerceptEventQueue
import com.solvaro.percept_android.utils.PerceptSharedPrefs
import com.solvaro.percept_android.utils.PerceptUserProperty
import com.solvaro.percept_android.utils.PersistentEventQueue
import com.solvaro.percept_android.utils.UserRequest
import com.solvaro.percept_android.utils.getAppInfo
import com.solvaro.percept_android.utils.getDeviceInfo

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from getInstance.
 */
class Percept private constructor(
    private var token: String,
    private var config: PerceptConfig,
    applicationContext: Context,
) {

    private var isInitialised: Boolean = false

    private var deviceInfo: MutableMap<String, String> = mutableMapOf()
    private var appInfo: MutableMap<String, String> = mutableMapOf()
    private var apiClient: PerceptApiClient? = null
    private var perceptEventQueue: PerceptEventQueue? = null
    private var perceptPrefs: PerceptSharedPrefs =
        PerceptSharedPrefs.getInstance(applicationContext)
    private val applicationContext : Context = applicationContext

    /**
     * Device and app info are filled first because the API client receives these maps, and
     * triggerAutoTrackEvents reads appInfo.
     */
    init {
        Logger.logPerceptInfo("initialising percept sdk")
        populateDeviceInfo()
        populateAppInfo()
        perceptPrefs.getOrInitUniqueID()

        // initialise and start services

        apiClient = PerceptApiClient(
            apiToken = token,
            perceptPrefs = perceptPrefs,
            deviceInfo = deviceInfo,
            appInfo = appInfo,
        )


        // The persistent queue shares the same API client as the in-memory queue.
        perceptEventQueue = PerceptEventQueue(
            config,
            apiClient!!,
            PersistentEventQueue(applicationContext, "PI_Events_", apiClient!!)
        )



        // Must be set before triggerAutoTrackEvents, since capture returns early through isEnabled
        // while this flag is false.
        isInitialised = true
        perceptEventQueue?.start()
        triggerAutoTrackEvents()
        Logger.logPerceptInfo("Init completed")
    }


    /**
     * Compares the stored build with the current one. With no stored build it sends "Application
     * Installed". With stored "41" and current "42" it sends "Application Updated" with
     * pi_previous_appBuildId "41". An equal build sends nothing. The current version and build are
     * stored every time, but nothing is stored if either value is missing from appInfo.
     */
    private fun captureInstallAndUpdateEvent() {
        val installedVersion = perceptPrefs.get("AppInstalledVersion")
        val installedBuild = perceptPrefs.get("AppInstalledBuild")

        val currentAppBuild = appInfo["app_build"]
        val currentAppVersion = appInfo["app_version"]
        if (currentAppVersion != null && currentAppBuild != null) {
            if (installedBuild == null) {
                // initial install
                capture("Application Installed")
            }
            else if (installedBuild != currentAppBuild) {
                // app updated
                val appUpdatedProps = mutableMapOf<String, Any>()
                // The previous version is added only when one was stored.
                installedVersion?.run { appUpdatedProps.put("pi_previous_appVersion", this)}
                appUpdatedProps.put("pi_previous_appBuildId", installedBuild)
                capture("Application Updated", appUpdatedProps)
            }
            perceptPrefs.saveToLocal("AppInstalledVersion", currentAppVersion)
            perceptPrefs.saveToLocal("AppInstalledBuild", currentAppBuild)
        } else {
            Logger.logPerceptError(null, "App install/update tracking failed")
        }
    }


    private fun isEnabled(): Boolean {
        if (!isInitialised) {
            Logger.logPerceptInfo("SDK is not setup. This call will be ignored")
        }
        return isInitialised
    }


    private fun populateAppInfo() {
        this.appInfo.putAll(getAppInfo(applicationContext))
    }

    private fun populateDeviceInfo() {
        this.deviceInfo.putAll(getDeviceInfo(applicationContext))
    }

    /**
     * List values go to arrayProperties with each item stringified, so [1, 2] becomes ["1", "2"].
     * Other values are stringified into allProperties. User properties, keyed by their toString,
     * overwrite additional properties with the same key.
     */
    private fun setUserProperties(
        userId: String,
        userProperties: Map<PerceptUserProperty, String> = emptyMap(),
        additionalProperties: Map<String, Any> = emptyMap(),
    ) {
        val allProperties: MutableMap<String, String> = mutableMapOf()
        val arrayProperties: MutableMap<String, List<String>> = mutableMapOf()

        additionalProperties.forEach lit@{
            if (it.value is List<*>) {
                val list: List<String> = (it.value as List<*>).map { item -> item.toString() } // converting each item to string

                arrayProperties[it.key] = list
            }
            else {
                allProperties[it.key] = it.value.toString()
            }
        }

        userProperties.forEach {
            allProperties[it.key.toString()] = it.value
        }
        // uniqueId cannot be updated, so its ok to overwrite
        allProperties["unique_id"] = perceptPrefs.getOrInitUniqueID()

        // not important, just call async
        CoroutineScope(Dispatchers.Default).launch {
            // Fire-and-forget: the caller gets no result or error, and the call is skipped once
            // apiClient is null.
            apiClient?.setUser(UserRequest(userId, allProperties, arrayProperties))
        }

    }

    private fun triggerAutoTrackEvents() {
        if(config.captureAppLifecycleEvents) {
            captureInstallAndUpdateEvent()
            capture("App Opened")
        }
    }

    /**
     * Later putAll calls win on key clashes: caller props, then pi_-prefixed device info, then app
     * info, then global props, then the fixed fields. A caller key such as "pi_app_version" is
     * therefore replaced whenever appInfo has app_version.
     */
    fun capture(
        eventName: String,
        eventProps: Map<String, Any> = emptyMap()
    ) {
        if (!isEnabled()) return
        Logger.logPerceptInfo("capture called for: ${eventName}")

        val allProperties: MutableMap<String, Any?> = mutableMapOf() // to support any value type
        val stringEventProperties: MutableMap<String, String> = mutableMapOf()
        val arrayEventProperties: MutableMap<String, List<String>> = mutableMapOf()

        val userId: String? = perceptPrefs.getUserId()
        val uniqueId: String = perceptPrefs.getOrInitUniqueID()

        // The stored map is cast to string values without a check; a null result becomes an empty
        // map.
        val globalEventProps: Map<String, String> = perceptPrefs.getGlobalProperties() as Map<String, String>? ?: emptyMap()

        // merge with user given properties and global properties
        allProperties.putAll(eventProps)
        allProperties.putAll(deviceInfo.mapKeys { "pi_${it.key}" })
        allProperties.putAll(appInfo.mapKeys { "pi_${it.key}" })
        allProperties.putAll(globalEventProps)

        // add extra properties
        allProperties["UNIQUE_ID"] = uniqueId
        // USER_ID is null until setUser is called, and null values are dropped below, so such
        // events carry no USER_ID.
        allProperties["USER_ID"] = userId
        allProperties["pi_sdk_type"] = "Android"
        allProperties["pi_sdk_version"] = "0.0.6"
        allProperties["pi_client_ts"] = "${System.currentTimeMillis()}"
        // Each event gets a fresh random ID and a client timestamp in milliseconds.
        allProperties["pi_client_unique_event_id"] = "EI-${UUID.randomUUID()}"


        // map allProperties -  MutableMap<String, Any?>
        // to stringEventProperties  - MutableMap<String, String>
        // and arrayEventProperties - MutableMap<String, List<String>>

        allProperties.forEach lit@{
            // move list type properties
            if (it.value is List<*> && it.key.isNotEmpty()) {
                val list = it.value as List<*>
                val listAsString = list.map { item -> item.toString() } // converting each item to string

                // A list with a non-empty key is stored as strings and skips the string map.
                arrayEventProperties[it.key] = listAsString
                return@lit
            }

            // Empty keys are dropped for every value type, and null values are dropped too.
            if (it.value == null || it.key.isEmpty()) {
                return@lit
            }

            // if value is not null, move it to string properties
            stringEventProperties[it.key] = it.value.toString()
        }


        val perceptEvent = PerceptEvent(
            name = eventName,
            data = stringEventProperties,
            multiData = arrayEventProperties,
        )



        perceptEventQueue?.add(perceptEvent)

    }

    /**
     * Wipes preference storage and queued events but leaves the client initialised, unlike close.
     */
    fun clear() {
        if (!isEnabled()) return
        perceptPrefs.clear()
        perceptEventQueue?.clear()
    }

    /**
     * Runs under the instance lock. It resets config to defaults, stops and drops the queue and
     * API client, and clears the stored instance, so a later getInstance constructs a new client,
     * possibly with another token.
     */
    fun close() {
        if (!isEnabled()) return
        synchronized(this) {
            config = PerceptConfig()
            perceptEventQueue?.stop()
            perceptEventQueue = null
            apiClient = null
            deleteInstance()
            isInitialised = false
        }
    }

    fun flush() {
        if (!isEnabled()) return
        perceptEventQueue?.flush()
    }

    /**
     * Returns null when not initialised, which keeps that case apart from an empty map.
     */
    fun getGlobalProperties() : Map<String, Any?>? {
        if (!isEnabled()) return null
        return perceptPrefs.getGlobalProperties()
    }

    /**
     * Needs a user ID already stored by setUser; otherwise it logs an error and sends nothing.
     */
    fun setCurrentUserProperties(
        userProperties: Map<PerceptUserProperty, String> = emptyMap(),
        additionalProperties: Map<String, Any> = emptyMap(),
    ) {
        if (!isEnabled()) return
        val userId = perceptPrefs.getUserId()
        if (userId == null) {
            Logger.logPerceptError(null, "Can't set user properties without current user id. Please call setUser() to set current user first")
            return
        }
        setUserProperties(userId, userProperties, additionalProperties)
    }

    /**
     * An empty map is ignored, so this call cannot clear existing global properties.
     */
    fun setGlobalProperties(globalProperties: Map<String, String> = emptyMap()) {
        if (!isEnabled()) return
        if (globalProperties.isEmpty()) return
        perceptPrefs.setGlobalProperties(globalProperties)
    }

    /**
     * The ID is stored before properties are sent, so later captures carry it as USER_ID.
     */
    fun setUser(userId: String, userProperties: Map<PerceptUserProperty, String> = emptyMap(), additionalProperties: Map<String, Any> = emptyMap()) {
        if (!isEnabled()) return
        perceptPrefs.setUserId(userId)
        setUserProperties(userId, userProperties, additionalProperties)
    }

    companion object {
        @Volatile
        private var instance: Percept? = null

        /**
         * Logging is toggled from config.debug on every call, even when an existing instance is
         * returned. Any later token or config is ignored, and a differing token only logs a
         * message. The volatile read plus the locked null check ensure only one instance is built.
         */
        fun getInstance(token: String, config: PerceptConfig, applicationContext: Context): Percept {
            Logger.toggleLogging(config.debug)
            instance?.let {
                if(it.token != token) {
                    Logger.logPerceptInfo("SDK is already initialised with a different key. This call will be ignored!!")
                }
                return it
            }

            synchronized(this) {
                if (instance == null) {
                    instance = Percept(token, config, applicationContext)
                }
                return instance!!
            }
        }

        /**
         * Called from close so the next getInstance constructs a new client.
         */
        private fun deleteInstance() {
            instance = null
        }
    }
}
