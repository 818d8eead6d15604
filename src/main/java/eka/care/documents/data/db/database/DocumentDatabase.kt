/*
 * Abstract database that exposes the vault DAO; DocumentDatabase_Impl supplies the concrete
 * behaviour.
 */
package eka.care.documents.data.db.database

import T4.y_2
import dao.VaultDao

abstract class DocumentDatabase : y_2() {
    abstract fun vaultDao(): VaultDao

    companion object {
        private var instance: DocumentDatabase? = null
    }
}
