/*
 * Rebuilds a HomeResult from a stored string and publishes it as a success state.
 */
package com.cysalix.eka.presentation.vm

import helper.UserSession

import result.HomeResult

import state.HomeState

class HomeResponseParser(
    private val response: String,
    private val model: HomeViewModel
) {

    suspend fun parse() {
        // A null result is still wrapped in Success, together with the current user session.
        val homeData = pr.i_2().d(HomeResult::class.java, response) as HomeResult?
        model.homeStateFlow.value = HomeState.Success(homeData, UserSession.current())

    }
}
