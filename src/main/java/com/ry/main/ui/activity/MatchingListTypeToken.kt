package com.ry.main.ui.activity

import com.google.gson.reflect.TypeToken

/** 解析匹配日志列表的 Gson 类型 */
internal class MatchingListTypeToken : TypeToken<ArrayList<String>>()
