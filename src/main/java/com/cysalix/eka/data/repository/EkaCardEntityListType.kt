/*
 * Gives Gson a reified type token for parsing lists of ExploreEkaEntity.
 */
package com.cysalix.eka.data.repository

import com.google.gson.reflect.TypeToken
import eka.care.core.local.data.db.entity.ExploreEkaEntity

class EkaCardEntityListType : TypeToken<List<ExploreEkaEntity>>()
