package com.ry.main.data

import kotlinx.serialization.Serializable

/**
 * A missing isSimpleOperation field decodes as false, so empty payloads parse.
 */
@Serializable
data class AccostRecommendUsers(val isSimpleOperation: Boolean = false)
