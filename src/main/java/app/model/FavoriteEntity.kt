/*
 * Row model pairing a card id with an oid, where id defaults to 0 so Room can auto-generate it.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class FavoriteEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,

    @ColumnInfo(name = "cardId")
    val cardId: Int,

    @ColumnInfo(name = "oid")
    val oid: String,
)
