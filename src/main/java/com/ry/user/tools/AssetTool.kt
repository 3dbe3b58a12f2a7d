/*
 * Loads city and profession lists from JSON files bundled in the app's assets.
 */
package com.ry.user.tools

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ry.main.data.AreaBean
import com.ry.user.data.ProfessionTypeBean

/**
 * 读取 assets 中的地区与职业数据（JSON），文件不存在时为空列表
 */
object AssetTool {

    fun getCityList(context: Context): List<AreaBean> = read(context, "city.json")

    fun getProfessionList(context: Context): List<ProfessionTypeBean> = read(context, "profession.json")

    /**
     * Reified T keeps the element type in the TypeToken; malformed JSON, or an empty file for
     * which Gson yields null, also gives an empty list.
     */
    private inline fun <reified T> read(context: Context, name: String): List<T> = runCatching {
        context.assets.open(name).reader().use { Gson().fromJson<List<T>>(it, object : TypeToken<List<T>>() {}.type) }
    }.getOrNull() ?: emptyList()
}
