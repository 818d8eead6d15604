/*
 * Wraps each suspending settings call of AbhaSettingsViewModel in a coroutine on the view model's
 * viewModelScope, so Java code can start it with one plain call and get the Job back. Each wrapper
 * returns at once, and the request then runs on that scope's Main dispatcher.
 */
package abha.auth

import androidx.lifecycle.viewModelScope
import eka.care.uhi.data.remote.model.request.AbhaDeleteProfileReq
import eka.care.uhi.data.remote.model.request.AbhaSettingsGetLinkPrefReq
import eka.care.uhi.data.remote.model.request.AbhaSettingsSetLinkPrefReq
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The settings requests, started in AbhaSettingsViewModel's scope for its Java methods (so they
// stop when the view model is cleared).

fun launchSetLinkPreference(viewModel: AbhaSettingsViewModel, request: AbhaSettingsSetLinkPrefReq): Job =
    viewModel.viewModelScope.launch { viewModel.SetLinkPreference(request) }

fun launchGetLinkPreference(viewModel: AbhaSettingsViewModel, request: AbhaSettingsGetLinkPrefReq): Job =
    viewModel.viewModelScope.launch { viewModel.GetLinkPreference(request) }

fun launchDeleteAbhaProfile(viewModel: AbhaSettingsViewModel, request: AbhaDeleteProfileReq): Job =
    viewModel.viewModelScope.launch { viewModel.DeleteAbhaProfile(request) }

/**
 * Takes no request, since FetchProfileInfo needs no arguments.
 */
fun launchFetchProfileInfo(viewModel: AbhaSettingsViewModel): Job =
    viewModel.viewModelScope.launch { viewModel.FetchProfileInfo() }
