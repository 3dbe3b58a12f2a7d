/*
 * Wraps a recent-friends message. sessionList reads the payload's list of recent session users,
 * which is empty when none is given.
 */
package com.ry.message.tuikit.business.bean

import com.obreren.common.data.entity.RecentSessionUser

class RecentFriendsMessageBean : BusinessMessageBean<RecentFriendsMessageBean.RecentFriends>(RecentFriendsMessageBean.RecentFriends::class.java) {
    val sessionList: List<RecentSessionUser> get() = payload.sessionList

    class RecentFriends(val sessionList: List<RecentSessionUser> = emptyList()) : java.io.Serializable
}
