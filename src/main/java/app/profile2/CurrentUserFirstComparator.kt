/*
 * Orders users so the session's current user sorts ahead of everyone else, leaving all other pairs
 * equal.
 */
package app.profile2

import app.res.strings.UserSession
import com.cysalix.eka.user.model.UserData

class CurrentUserFirstComparator : Comparator<UserData> {
    override fun compare(a: UserData, b: UserData): Int {
        // Sort so current user is first
        val isCurrentFirst = UserSession.getCurrentUser()?.oid == b.oid
        val isCurrentSecond = UserSession.getCurrentUser()?.oid == a.oid
        // Example: when a is the current user, false.compareTo(true) gives -1, so a comes first.
        return isCurrentFirst.compareTo(isCurrentSecond)
    }
}
