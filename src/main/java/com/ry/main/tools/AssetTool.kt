/*
 * Reads the province and city list bundled in the app's assets and parses it with Gson.
 */
package com.ry.main.tools

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ry.main.data.AreaBean

/**
 * assets 中的数据
 */
object AssetTool {

    /** 省市列表，来自 assets/city.json：[{"name":省,"list":[{"name":市}]}] */
    fun getCityList(context: Context?): List<AreaBean> {
        // A null context yields an empty list instead of failing.
        context ?: return emptyList()
        // use closes the reader even when parsing throws. The anonymous TypeToken keeps the
        // List<AreaBean> element type for Gson. A missing asset file throws.
        return context.assets.open("city.json").bufferedReader().use {
            Gson().fromJson(it, object : TypeToken<List<AreaBean>>() {}.type)
        }
    }
}
