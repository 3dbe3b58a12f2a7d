package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/** 节日样式（无字段被读取） */
@Serializable
class HolidayStyle : java.io.Serializable
