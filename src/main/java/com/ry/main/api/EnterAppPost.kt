package com.ry.main.api

/**
 * 进入APP时上报的今日启动次数
 */
data class EnterAppPost(val todayLaunch: Long, val todayLoginLauncher: Long)
