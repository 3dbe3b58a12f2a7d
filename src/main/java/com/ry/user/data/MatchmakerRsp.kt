/*
 * Holds one matchmaker's profile as mutable fields, each with a default so kotlinx decoding still
 * succeeds when a key is absent.
 */
package com.ry.user.data

import kotlinx.serialization.Serializable

/**
 * Serializable for kotlinx and also for java.io, and open so subclasses can extend it.
 */
@Serializable
open class MatchmakerRsp(
    var id: Long = 0,
    var avatar: String = "",
    var name: String = "",
    var serviceMemberCount: Int = 0,
    var expertise: String = "",
    var personality: String = "",
    var introduction: String = "",
    var rating: Double = 0.0,
    var serviceYears: Int = 0,
    var levelName: String = ""
) : java.io.Serializable
