/*
 * Holds a paging cursor and page size, defaulting to cursor 0 and 30 per page, as a Serializable,
 * Parcelable value.
 */
package com.ry.user.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TransactionDetailPost(
    var cursor:Long = 0,
    var pageSize:Int =30
) : Parcelable
