package com.ry.message.tuikit.business.bean

/** A match is interrupted; it carries nothing the app reads. */
class RTCMatchInterruptMessageBean : BusinessMessageBean<Any>(Any::class.java)
