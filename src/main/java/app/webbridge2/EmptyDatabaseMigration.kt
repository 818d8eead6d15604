package app.webbridge2

import Y4.M_2
import i5.a_2

class EmptyDatabaseMigration : M_2() {
    override fun a(db: a_2) {
        // intentionally blank
    }
}
