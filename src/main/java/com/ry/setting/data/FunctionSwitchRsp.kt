package com.ry.setting.data

import kotlinx.serialization.Serializable

/**
 * 功能开关（功能开关页面不在本版本中）
 */
@Serializable
class FunctionSwitchRsp
