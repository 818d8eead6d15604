package doctors.dto

import androidx.annotation.Keep

/** The body of a successful add-relation call; callers only check that one came. */
@Keep
class AddDoctorsResponse
