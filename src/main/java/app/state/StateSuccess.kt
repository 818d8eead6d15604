/*
 * ViewState variant holding home domain data and user data together; either may be null.
 */
package app.state

import com.cysalix.eka.user.model.UserData
import domain.HomeDomain

data class StateSuccess(val data: HomeDomain?, val userData: UserData?) : ViewState()
