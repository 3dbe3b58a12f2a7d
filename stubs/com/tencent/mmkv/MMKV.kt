// Stand-in for the MMKV library (native, not served): key-value store on SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val sp: SharedPreferences) {
    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2
        private var appContext: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        /**
         * Unlike real MMKV, which throws before initialize, this falls back to the current
         * application.
         */
        private fun context(): Context = appContext ?: (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context).also { appContext = it }

        /**
         * mode is ignored; real MMKV's multi-process mode has no counterpart in these
         * SharedPreferences.
         */
        @JvmStatic
        @JvmOverloads
        fun mmkvWithID(mmapID: String, mode: Int = SINGLE_PROCESS_MODE): MMKV =
            MMKV(context().getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")
    }

    /**
     * Always true here; real MMKV reports whether the write succeeded.
     */
    private fun edit(block: SharedPreferences.Editor.() -> Unit): Boolean {
        sp.edit().apply(block).apply()
        return true
    }

    fun encode(key: String, value: String?) = edit { putString(key, value) }
    fun encode(key: String, value: Int) = edit { putInt(key, value) }
    fun encode(key: String, value: Long) = edit { putLong(key, value) }
    fun encode(key: String, value: Boolean) = edit { putBoolean(key, value) }
    fun encode(key: String, value: Float) = edit { putFloat(key, value) }
    fun encode(key: String, value: Double) = edit { putLong(key, value.toRawBits()) }

    @JvmOverloads fun decodeString(key: String, defaultValue: String? = null): String? = sp.getString(key, defaultValue)
    @JvmOverloads fun decodeInt(key: String, defaultValue: Int = 0) = sp.getInt(key, defaultValue)
    @JvmOverloads fun decodeLong(key: String, defaultValue: Long = 0) = sp.getLong(key, defaultValue)
    @JvmOverloads fun decodeBool(key: String, defaultValue: Boolean = false) = sp.getBoolean(key, defaultValue)
    @JvmOverloads fun decodeFloat(key: String, defaultValue: Float = 0f) = sp.getFloat(key, defaultValue)
    @JvmOverloads fun decodeDouble(key: String, defaultValue: Double = 0.0) =
        if (sp.contains(key)) Double.fromBits(sp.getLong(key, 0)) else defaultValue

    fun containsKey(key: String) = sp.contains(key)
    fun removeValueForKey(key: String) { edit { remove(key) } }
    fun clearAll() { edit { clear() } }
}
