/*
 * Turns the response data into a string through pr.i_2().j and writes it to PreferenceHelper under
 * "home_response".
 */
package com.cysalix.eka.presentation.vm

import helper.PreferenceHelper

import resource.Resource

import result.HomeResult

class HomeResponseCacher(
    private val response: Resource<HomeResult>,
    private val model: HomeViewModel
) {
   suspend fun cache() {
       val json = pr.i_2().j(response.data)
       // Called before write on every cache, with the model's app.
       PreferenceHelper.init(model.app)
       PreferenceHelper.write(json, "home_response")
   }
}
