/*
 * Fetches a Firebase token through the repository's auth API and compares it with the saved one.
 * When the token has changed, it stores the new one and signs in with it. FailureListener uses it
 * before retrying a read that failed with a permission error. The caller's success and failure
 * actions are passed on, so either the sign-in step or this method decides which one runs.
 */
package app.core3

import android.content.Context
import app.callback.FirebaseCallback
import app.firestore.FirestoreRepository
import app.res.strings.SecurePreferences
import app.dispatch.TypedDelegate as FirebaseSender
import com.cysalix.eka.user.model.response.FirebaseTokenResponse

class FirebaseTokenSync(private val owner: FirestoreRepository, private val context: Context, private val onSuccess: () -> Unit,
                        private val onFailure: () -> Unit
) {
    /**
     * Reports failure if the response or its token is null.
     */
    suspend operator fun invoke() {
        (owner.authApi.fetchAndStore() as FirebaseTokenResponse?)?.let { response ->
            response.token?.let { token ->
                val savedToken = SecurePreferences(context).getString("fb_token", "")
                // The instance store wins, and the static preference is read only when the
                // instance value is null or empty. For example, if nothing is saved per instance
                // but the static store has a token, that token is compared.
                val storedFcmToken = if (savedToken.isNullOrEmpty()) {
                    SecurePreferences.getPrefValue("fb_token", null)
                } else {
                    savedToken
                }
                // Both stores are written and the token sent only when it changed. An unchanged
                // token triggers onFailure.
                if (storedFcmToken != token) {
                    // Writes the token to both stores, so either lookup path above finds it next
                    // time.
                    SecurePreferences(context).edit().putString("fb_token", token).apply()
                    SecurePreferences.commitValue(token, "fb_token")
                    // This method calls neither onSuccess nor onFailure on this path. Both are
                    // handed to FirebaseCallback for the sign-in result.
                    FirebaseSender(context, 11).signIn(token, FirebaseCallback(21, onSuccess, onFailure))
                } else {
                    onFailure()
                }
            }
        } ?: onFailure()
    }
}
