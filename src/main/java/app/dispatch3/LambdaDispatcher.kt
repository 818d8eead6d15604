package app.dispatch3

import androidx.sqlite.SQLiteConnection
import app.callback.VaultSyncer

/**
 * The work that a DAO hands to Room's DBUtil to run on a database connection; [kind] picks it.
 * 28: inserts [arg], a list of users, through [owner]'s user inserter (INSERT OR REPLACE).
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val arg: Any?,
) : (SQLiteConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        28 -> (owner as VaultSyncer).dao.insert(connection, arg as Iterable<Any?>)
        else -> throw IllegalArgumentException("No connection work of kind $kind")
    }
}
