/*
 * Host settings in the multi-process MMKV file domain: the standby and in-use host groups as JSON
 * strings, and the switch way as a Long. setDomainSwitchWay accepts any Number and truncates it
 * with toLong, so 1.9 stores 1.
 */
package com.obreren.common.data

import com.obreren.mvi.tools.mmkv.MMKVOwner
import com.obreren.mvi.tools.mmkv.mmkvLong
import com.obreren.mvi.tools.mmkv.mmkvString
import com.tencent.mmkv.MMKV

/**
 * 域名配置：备用域名组、使用中的域名组（JSON）与切换方式（1 切到备用，2 切回主域名）
 */
object MMKVDomain : MMKVOwner {
    override val kv: MMKV = MMKV.mmkvWithID("domain", MMKV.MULTI_PROCESS_MODE)

    private var standbyHost by mmkvString("")
    private var onUseHost by mmkvString("")
    private var switchWay by mmkvLong(0)

    fun getStandbyHostGroup() = standbyHost
    fun setStandbyHostGroup(json: String) { standbyHost = json }
    fun getOnUseHostGroup() = onUseHost
    fun setOnUseHostGroup(json: String) { onUseHost = json }
    fun getDomainSwitchWay() = switchWay
    fun setDomainSwitchWay(way: Number) { switchWay = way.toLong() }
}
