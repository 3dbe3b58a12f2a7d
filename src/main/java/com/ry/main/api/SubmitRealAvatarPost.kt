package com.ry.main.api

/**
 * 注册时提交的真人头像
 */
data class SubmitRealAvatarPost(val cosUrl: String, val width: Int, val height: Int)
