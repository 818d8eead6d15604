package eka.care.core.local.data.converters

import com.google.gson.reflect.TypeToken

// Carries the generic map type so Gson can read the stored params
class ParamsMapTypeToken : TypeToken<Map<String?, Any?>>()
