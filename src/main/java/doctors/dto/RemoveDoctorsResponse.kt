package doctors.dto

import androidx.annotation.Keep

/** The body of a successful remove-relation call; callers only check that one came. */
@Keep
class RemoveDoctorsResponse
