/*
 * Gets the database from DatabaseManager for the application context and calls its d().
 */
package app.core3

import app.database.DatabaseManager
import com.cysalix.eka.OrbiApp

class ClearLocalDatabase(private val app: OrbiApp) {
    suspend operator fun invoke() {
        val db = DatabaseManager.getInstance(app.applicationContext).db
        db.d()
    }
}
