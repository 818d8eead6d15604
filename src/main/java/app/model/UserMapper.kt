package app.model

import com.cysalix.eka.user.model.UserData

/**
 * Copies a profile between its server form (UserData) and its user_table row (UserEntity).
 * Health ids are kept in the row as one string joined with ", ".
 */
object UserMapper {
    /** The row of [user] for the account [uuid]; selected follows the profile's selection. */
    @JvmStatic
    fun toUserEntity(user: UserData, uuid: String): UserEntity = UserEntity(
        user.oid,
        uuid,
        user.email,
        user.dob,
        user.gen,
        user.mobile,
        user.fn,
        user.mn,
        user.ln,
        user.fln,
        user.picture,
        user.healthIDs?.joinToString(),
        user.bloodGroup,
        user.isProfileSelected,
        user.type,
        user.relation,
        user.pincode,
    )

    @JvmStatic
    fun toUserData(entity: UserEntity): UserData = UserData(
        uuid = entity.uuid,
        oid = entity.oid,
        email = entity.email,
        dob = entity.dob,
        gen = entity.gender,
        mobile = entity.mobile,
        fn = entity.fn,
        mn = entity.mn,
        ln = entity.ln,
        fln = entity.fln,
        picture = entity.picture,
        bloodGroup = entity.bloodGroup,
        type = entity.type,
        relation = entity.relation,
        pincode = entity.pinCode,
        healthIDs = entity.healthIds?.split(", "),
        isProfileSelected = entity.selected ?: false,
    )
}
