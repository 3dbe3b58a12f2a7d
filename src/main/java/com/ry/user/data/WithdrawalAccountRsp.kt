package com.ry.user.data

import kotlinx.serialization.Serializable

/** Answer type of a UserService call; its fields come with the screen that reads them. */
@Serializable
class WithdrawalAccountRsp : java.io.Serializable
