/*
 * Prepares session state while the splash screen shows and publishes the result for navigation.
 * The init block sets default UTM session data, loads the SessionStore, registers a logger with
 * LogHub and then runs a chain of configuration calls. publishState later combines the login
 * check, any deepLink the caller has set and the start destination into one SplashState. Callers
 * must assign deepLink before publishState, or the link is not included.
 */
package com.cysalix.eka.ui.vm

import account.SessionStore
import account.UserStore
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.tasks.Tasks
import com.cysalix.eka.OrbiApp
import com.cysalix.eka.user.model.UserData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.LogHub
import navigation.StartDestination
import org.json.JSONObject
import repository.SplashRepository
import session.SessionManager
import splash.LoadingState
import splash.SplashState
import yr.e0_2
import zs.d_2
import zs.i_2

class SplashViewModel(
    private val application: Application,
    private val splashRepository: SplashRepository,
) : AndroidViewModel(application) {
    
    private var startDestination: String = "home"
    private var sessionParams: JSONObject = JSONObject()
    var deepLink: String? = null
    
    private val splashState = mutableStateOf(SplashState())
    /**
     * This is the same MutableState object as splashState, so it sees every value publishState
     * writes.
     */
    val splashStateView = splashState

    val loadingState = mutableStateOf(LoadingState(0))
    
    private val userFlow = MutableStateFlow<UserData?>(null)
    val userStateView = userFlow.asStateFlow()
    private val sessionManager = SessionManager()

    private val configState = mutableStateOf(JSONObject())

    init {
        UserStore.getUser()?.uuid

        // These defaults apply until other UTM values are set: source direct, medium none,
        // campaign none.
        setSessionUtm("direct", "none", "none")

        SessionStore.getInstance(application).load()
        LogHub.register(OrbiApp.infoLogUtil)

        val firebaseRemoteConfig = d_2.e()
        val settingsBuilder = i_2.a_2()
        settingsBuilder.b(900L)
        settingsBuilder.a(2L)
        val firebaseRemoteConfigSettings = i_2(settingsBuilder)
        // Tasks.call submits the callable to the given executor and returns at once, so the two
        // calls after it do not wait for that task.
        Tasks.call(
            firebaseRemoteConfig.c,
            e0_2(2, firebaseRemoteConfig, firebaseRemoteConfigSettings)
        )
        firebaseRemoteConfig.i()
        firebaseRemoteConfig.a()
    }

    /**
     * The whole state is replaced rather than changed in place, because Compose only sees a new
     * assignment as a change. startDestination stays home because nothing here reassigns it.
     */
    fun publishState() {
        val isLoggedIn = UserStore.isLoggedIn(application)
        splashState.value = SplashState(
            isLoggedIn,
            deepLink,
            StartDestination(
                startDestination,
                sessionParams
            )
        )
    }

    private fun setSessionUtm(utmSrc: String, utmMedium: String, utmCampaign: String) {
        val sessionData = HashMap<String, String>()
        sessionData["utm_source"] = utmSrc
        sessionData["utm_medium"] = utmMedium
        sessionData["utm_campaign"] = utmCampaign
        // A new map is built on each call and passed to setSessionData.
        OrbiApp.infoLogUtil.setSessionData(sessionData)
    }
}
