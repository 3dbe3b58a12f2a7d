/*
 * Device-level settings in the multi-process MMKV file deviceInfo. Plain values are delegated
 * properties. AppConfig and DeviceConfig are stored as Gson JSON strings and decoded into a new
 * object on every read, so changing a returned object persists nothing until it is passed back to
 * its setter.
 */
package com.obreren.common.data

import com.google.gson.Gson
import com.obreren.common.data.entity.AppConfig
import com.obreren.mvi.tools.mmkv.MMKVOwner
import com.obreren.mvi.tools.mmkv.mmkvBool
import com.obreren.mvi.tools.mmkv.mmkvString
import com.tencent.mmkv.MMKV

/**
 * 设备级配置，退出登录后仍保留
 */
object MMKVDevice : MMKVOwner {
    override val kv: MMKV = MMKV.mmkvWithID("deviceInfo", MMKV.MULTI_PROCESS_MODE)
    private val gson = Gson()

    var userAgent by mmkvString("")
    var defaultUserAgent by mmkvString("")
    var androidId by mmkvString("")
    var OAID by mmkvString("")
        /**
         * JvmName gives Java oaid() accessors, because the default getter name getOAID would clash
         * with the getOAID function below.
         */
        @JvmName("oaid") get
        @JvmName("oaid") set
    var imei by mmkvString("")
    var umId by mmkvString("")
    var smId by mmkvString("")
    var longitude by mmkvString("")
    var latitude by mmkvString("")
    var city by mmkvString("")
    var province by mmkvString("")
    var recentLoginType by mmkvString("")
    var isFirstLauncher by mmkvBool(true)
    var isEnableTopMsgRing by mmkvBool(true)
    var isEnableTopMsgVibrate by mmkvBool(true)
    var isRelease by mmkvBool(true)
        /**
         * Renamed because the default getter isRelease() would clash with the isRelease function
         * below.
         */
        @JvmName("release") get
        @JvmName("release") set
    private var appConfigJson by mmkvString("")
    private var deviceConfigJson by mmkvString("")

    var appConfigV2: AppConfig
        /**
         * An empty stored string yields a new default AppConfig instead of being parsed.
         */
        @JvmName("appConfigV2") get() = appConfigJson.takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, AppConfig::class.java) } ?: AppConfig()
        @JvmName("appConfigV2") set(value) {
            appConfigJson = gson.toJson(value)
        }

    fun getAppConfigV2() = appConfigV2
    fun setAppConfigV2(config: AppConfig) { appConfigV2 = config }
    fun isRelease() = isRelease
    fun getOAID() = OAID
    fun getIMEI() = imei
    fun getUMId() = umId
    fun getSMId() = smId

    /**
     * As with appConfigV2, an empty string yields a default DeviceConfig, whose
     * isRemindQuickAccost is true.
     */
    fun getDeviceConfig(): DeviceConfig = deviceConfigJson.takeIf { it.isNotEmpty() }
        ?.let { gson.fromJson(it, DeviceConfig::class.java) } ?: DeviceConfig()

    fun setDeviceConfig(config: DeviceConfig) { deviceConfigJson = gson.toJson(config) }

    fun changeLocation(longitude: String, latitude: String) {
        this.longitude = longitude
        this.latitude = latitude
    }

    fun changeCity(province: String?, city: String?) {
        // A null province or city is stored as an empty string.
        this.province = province ?: ""
        this.city = city ?: ""
    }

    /** 设备上的提示开关 */
    class DeviceConfig(var isRemindQuickAccost: Boolean = true)
}
