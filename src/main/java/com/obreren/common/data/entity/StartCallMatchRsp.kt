/*
 * Holds one Boolean flag, false by default, for kotlinx and Java serialization.
 */
package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

@Serializable
open class StartCallMatchRsp( val reportBackRun:Boolean=false):java.io.Serializable
