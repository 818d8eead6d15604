/*
 * Binds entities of five kinds into Room insert statements, choosing the table by the variant
 * given at construction. Room's EntityInsertAdapter prepares the SQL that createQuery returns and
 * then calls bind for each entity, so in every variant the parameter indexes used in bind must
 * follow the column order written in that variant's query string. Variants 0 to 3 handle
 * TokenStoreEntity, ABHAEntity, FavoriteEntity and UserEntity, and any other value, negative ones
 * included, falls to the EkaRecordFile branch. Every query uses INSERT OR REPLACE, so a row that
 * clashes on an existing key is replaced rather than raising a conflict.
 */
package app.data.store;

import androidx.room.EntityInsertAdapter;

import app.model.ABHAEntity;
import app.model.FavoriteEntity;
import app.model.UserEntity;
import app.records.EkaRecordFile;
import androidx.sqlite.SQLiteStatement;
import app.tokenstore.TokenStoreEntity;

/**
 * Typed as Object so one class can serve unrelated entity types; the cast inside bind is what
 * enforces the type, and an entity that does not match the variant throws ClassCastException.
 */
public final class StoreInsert extends EntityInsertAdapter<Object> {
    /**
     * Selects both the SQL text and the binding branch; being final, it keeps createQuery and bind
     * in step for the life of the adapter.
     */
    public final int variant;

    /**
     * Any int is accepted; values outside 0 to 3 select the record-file table.
     */
    public StoreInsert(int variant) {
        this.variant = variant;
    }

    /**
     * Parameter indexes start at 1, as SQLite requires, and each nullable value is bound with
     * bindNull when absent so the column receives SQL NULL instead of text.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (variant) {
            case 0: {
                TokenStoreEntity tokenStoreEntity = (TokenStoreEntity) entity;
                // The id goes through nullif(?, 0) in the query, so an entity whose id is 0 is
                // written with a NULL id; when that column is an integer primary key SQLite then
                // picks the row id itself.
                statement.bindLong(1, tokenStoreEntity.getId());
                String uuid = tokenStoreEntity.getUuid();
                if (uuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, uuid);
                }
                String oid = tokenStoreEntity.getOid();
                if (oid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, oid);
                }
                // created_at and expired_at are bound as text; the lookup in StoreQuery takes
                // MAX(created_at) over these strings, so their ordering as text decides which row
                // counts as newest.
                String createdAt = tokenStoreEntity.getCreatedAt();
                if (createdAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, createdAt);
                }
                String expiredAt = tokenStoreEntity.getExpiredAt();
                if (expiredAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, expiredAt);
                }
                String hipId = tokenStoreEntity.getHipId();
                if (hipId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, hipId);
                }
                String hipName = tokenStoreEntity.getHipName();
                if (hipName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, hipName);
                }
                String hipCode = tokenStoreEntity.getHipCode();
                if (hipCode == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, hipCode);
                }
                String display = tokenStoreEntity.getDisplay();
                if (display == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, display);
                }
                String address = tokenStoreEntity.getAddress();
                if (address == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, address);
                }
                // Latitude and longitude are held as strings and bound with bindText, not as
                // numbers.
                String latitude = tokenStoreEntity.getLatitude();
                if (latitude == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, latitude);
                }
                String longitude = tokenStoreEntity.getLongitude();
                if (longitude == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, longitude);
                }
                // The token is parameter 13, the last column in the variant 0 column list; adding
                // a column means changing both this index sequence and the query.
                String token = tokenStoreEntity.getToken();
                if (token == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, token);
                }
                // Each branch returns rather than breaking, so no branch falls through into the
                // next entity type's cast.
                return;
            }
            case 1: {
                // This table's query has no id column and no nullif, so abha_address is parameter
                // 1 and every value is bound exactly as given.
                ABHAEntity abhaEntity = (ABHAEntity) entity;
                String abhaAddress = abhaEntity.getAbhaAddress();
                if (abhaAddress == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, abhaAddress);
                }
                String uuid = abhaEntity.getUuid();
                if (uuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, uuid);
                }
                String oid = abhaEntity.getOid();
                if (oid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, oid);
                }
                String abhaNumber = abhaEntity.getAbhaNumber();
                if (abhaNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, abhaNumber);
                }
                // abha_card is parameter 5 here; StoreQuery variant 1 later rewrites this column
                // for the row matched by abha_address.
                String abhaCard = abhaEntity.getAbhaCard();
                if (abhaCard == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, abhaCard);
                }
                String qrCode = abhaEntity.getQrCode();
                if (qrCode == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, qrCode);
                }
                String abhaSettings = abhaEntity.getAbhaSettings();
                if (abhaSettings == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, abhaSettings);
                }
                String demographics = abhaEntity.getDemographics();
                if (demographics == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, demographics);
                }
                return;
            }
            case 2: {
                // Both the id and the card id are bound with bindLong with no null check; an id of
                // 0 becomes NULL through nullif in the query, while a card id of 0 is stored as 0.
                FavoriteEntity favoriteEntity = (FavoriteEntity) entity;
                statement.bindLong(1, favoriteEntity.getId());
                statement.bindLong(2, favoriteEntity.getCardId());
                String oid = favoriteEntity.getOid();
                if (oid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, oid);
                }
                return;
            }
            case 3: {
                UserEntity userEntity = (UserEntity) entity;
                // The user table's query has no id column and starts with oid, so oid is parameter
                // 1 and the sequence runs to 17.
                String oid = userEntity.getOid();
                if (oid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, oid);
                }
                String uuid = userEntity.getUuid();
                if (uuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, uuid);
                }
                String email = userEntity.getEmail();
                if (email == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, email);
                }
                String dob = userEntity.getDob();
                if (dob == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, dob);
                }
                String gender = userEntity.getGender();
                if (gender == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, gender);
                }
                String mobile = userEntity.getMobile();
                if (mobile == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, mobile);
                }
                // getFn, getMn, getLn and getFln feed first_name, middle_name, last_name and
                // full_name, parameters 7 to 10.
                String firstName = userEntity.getFn();
                if (firstName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, firstName);
                }
                String middleName = userEntity.getMn();
                if (middleName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, middleName);
                }
                String lastName = userEntity.getLn();
                if (lastName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, lastName);
                }
                String fullName = userEntity.getFln();
                if (fullName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, fullName);
                }
                String profilePicture = userEntity.getPicture();
                if (profilePicture == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, profilePicture);
                }
                String healthIds = userEntity.getHealthIds();
                if (healthIds == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, healthIds);
                }
                String bloodGroup = userEntity.getBloodGroup();
                if (bloodGroup == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, bloodGroup);
                }
                // The nullable Boolean is stored as an integer: TRUE binds 1, FALSE binds 0, and
                // null stays NULL rather than defaulting to 0, so a missing value remains distinct
                // from false in the row.
                Boolean selected = userEntity.getSelected();
                Integer num;
                if (selected == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(selected.booleanValue() ? 1 : 0);
                }
                if (num == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, num.intValue());
                }
                // A nullable Integer bound as a long; for example a type of 2 stores 2, and null
                // stores NULL.
                Integer type = userEntity.getType();
                if (type == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, type.intValue());
                }
                String relation = userEntity.getRelation();
                if (relation == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, relation);
                }
                // getPinCode goes to the column named pin, the last of the 17 parameters.
                String pin = userEntity.getPinCode();
                if (pin == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, pin);
                }
                return;
            }
            // Reached for every variant other than 0 to 3; EkaRecordFile exposes public fields,
            // which are read directly rather than through getters.
            default: {
                EkaRecordFile ekaRecordFile = (EkaRecordFile) entity;
                // The id is bound unconditionally into the _id column, where nullif in the query
                // turns 0 into NULL.
                statement.bindLong(1, ekaRecordFile.id);
                String localId = ekaRecordFile.localId;
                if (localId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, localId);
                }
                String filePath = ekaRecordFile.filePath;
                if (filePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, filePath);
                }
                String fileType = ekaRecordFile.fileType;
                if (fileType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, fileType);
                }
                return;
            }
        }
    }

    /**
     * The column list order in each string is the contract bind follows; reordering columns here
     * without matching changes in bind would write values into the wrong columns.
     */
    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // Thirteen columns, with only the id wrapped in nullif(?, 0).
                return "INSERT OR REPLACE INTO `token_store_table` (`id`,`uuid`,`oid`,`created_at`,`expired_at`,`hip_id`,`hip_name`,`hip_code`,`display`,`address`,`latitude`,`longitude`,`token`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // Eight plain parameters and no generated key.
                return "INSERT OR REPLACE INTO `abha_table` (`abha_address`,`uuid`,`oid`,`abha_number`,`abha_card`,`qr_code`,`abha_settings`,`demographics`) VALUES (?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `favorites_table` (`id`,`card_id`,`oid`) VALUES (nullif(?, 0),?,?)";
            case 3:
                // Seventeen plain parameters, starting with oid.
                return "INSERT OR REPLACE INTO `user_table` (`oid`,`uuid`,`email`,`dob`,`gender`,`mobile`,`first_name`,`middle_name`,`last_name`,`full_name`,`profile_picture`,`health_ids`,`blood_group`,`selected`,`type`,`relation`,`pin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Four columns, the key being _id rather than id.
                return "INSERT OR REPLACE INTO `eka_record_file` (`_id`,`local_id`,`file_path`,`file_type`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
