/*
 * Keeps one base host group and a list of standby host groups, and decides which group requests
 * should use. The standby list and the chosen group are stored as Gson JSON through MMKVDomain and
 * reloaded on first use, so choices survive restarts. Callers read the active group with
 * getOnUseHostGroup, which may itself change and persist the choice depending on MMKVDomain's
 * domain switch way. switchUseHostGroup and switchBaseHostGroup set the choice explicitly.
 */
package com.obreren.common.http.backup

import android.text.TextUtils
import com.obreren.common.data.MMKVDomain
import com.obreren.mvi.http.BaseApiManager
import okhttp3.HttpUrl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Objects
import kotlin.LazyThreadSafetyMode

class BackupHostUtils private constructor() {
    
    companion object {
        @JvmName("instanceOf")
        fun getInstance(): BackupHostUtils = instance

        val instance: BackupHostUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { BackupHostUtils() }
    }
    
    /**
     * Active group cached in memory; null means it is not resolved yet, so getOnUseHostGroup reads
     * the persisted value or falls back to the base group.
     */
    private var onUseHostGroup: HostGroup? = null
    
    private var BASE_HOST_GROUP: HostGroup = HostGroup(
        // 未调用 initHostGroup 时使用 BaseApiManager.baseUrl 的 host:port
        serviceHost = HttpUrl.parse(BaseApiManager.baseUrl)?.let { "${it.host()}:${it.port()}" } ?: "",
        H5Host = "https://front.backup-host.example",
        imageHost = "https://cdn.res.image-host.example"
    )
    
    /**
     * Filled from the persisted JSON on first access; initHostGroup replaces it in memory only,
     * while updateStandbyHostGroupList also persists it.
     */
    private val mStandbyHostGroupList by lazy {
        val cacheStandbyHostGroupList = getCacheStandbyHostGroupList()
        if (cacheStandbyHostGroupList.isNotEmpty()) ArrayList(cacheStandbyHostGroupList) else ArrayList<HostGroup>()
    }
    
    /**
     * Standby count plus one for the base group, e.g. two standby groups give 3.
     */
    fun getTotalDomainSize(): Int = mStandbyHostGroupList.size + 1
    
    fun initHostGroup(baseHostGroup: HostGroup, vararg standbyHostGroup: HostGroup) {
        BASE_HOST_GROUP = baseHostGroup
        onUseHostGroup = null // resolved again (saved choice or this base) on next use
        mStandbyHostGroupList.clear()
        standbyHostGroup.forEach {
            mStandbyHostGroupList.add(it)
        }
    }
    
    fun updateStandbyHostGroupList(hostGroups: List<HostGroup>) {
        mStandbyHostGroupList.clear()
        mStandbyHostGroupList.addAll(hostGroups)
        saveStandbyHostGroupList(hostGroups)
    }
    
    private fun saveStandbyHostGroupList(hostGroups: List<HostGroup>) {
        val json = Gson().toJson(hostGroups)
        MMKVDomain.setStandbyHostGroup(json)
    }
    
    private fun getCacheStandbyHostGroupList(): List<HostGroup> {
        val hostGroup: String = MMKVDomain.getStandbyHostGroup()
        // With nothing stored yet this returns an empty list, so the lazy standby list starts
        // empty.
        if (hostGroup.isEmpty()) return emptyList()
        
        val type: Type = CacheStandbyHostGroupListTypeToken().type
        return Gson().fromJson(hostGroup, type)
    }
    
    fun getStandbyHostGroupList(): List<HostGroup> = mStandbyHostGroupList
    
    fun isBaseHostGroup(hostGroup: HostGroup): Boolean = BASE_HOST_GROUP == hostGroup
    
    fun hasStandbyHostGroup(): Boolean = mStandbyHostGroupList.isNotEmpty()
    
    /**
     * Resolution order is the in-memory value, then the persisted JSON, then the base group.
     * Afterwards a switch way of 1 moves from the base group to the first standby group when one
     * exists, and 2 forces the base group; both persist the change. Example: with way 1, an active
     * group equal to base and standby [A, B], this returns A and saves it.
     */
    fun getOnUseHostGroup(): HostGroup {
        if (onUseHostGroup == null) {
            val onUseHostGroup: String = MMKVDomain.getOnUseHostGroup()
            if (onUseHostGroup.isNotEmpty())
                this.onUseHostGroup = Gson().fromJson(onUseHostGroup, HostGroup::class.java)
        }
        if (onUseHostGroup == null) {
            onUseHostGroup = BASE_HOST_GROUP
        }
        if (MMKVDomain.getDomainSwitchWay() == 1L) {
            if (onUseHostGroup == BASE_HOST_GROUP && mStandbyHostGroupList.isNotEmpty()) {
                onUseHostGroup = mStandbyHostGroupList[0]
                switchUseHostGroup(onUseHostGroup!!)
            }
        } else if (MMKVDomain.getDomainSwitchWay() == 2L) {
            if (onUseHostGroup != BASE_HOST_GROUP) {
                onUseHostGroup = BASE_HOST_GROUP
                switchUseHostGroup(onUseHostGroup!!)
            }
        }
        return onUseHostGroup!!
    }
    
    fun switchUseHostGroup(hostGroup: HostGroup) {
        onUseHostGroup = hostGroup
        saveOnUseHostGroup(onUseHostGroup!!)
    }
    
    fun switchBaseHostGroup() {
        onUseHostGroup = BASE_HOST_GROUP
        saveOnUseHostGroup(onUseHostGroup!!)
    }
    
    private fun saveOnUseHostGroup(hostGroup: HostGroup) {
        val json = Gson().toJson(hostGroup)
        MMKVDomain.setOnUseHostGroup(json)
    }
    
    /**
     * Equality and hash use serviceHost alone, so groups that differ only in H5Host or imageHost
     * count as equal in isBaseHostGroup and in the switch-way checks.
     */
    class HostGroup(
        var serviceHost: String,
        var H5Host: String,
        var imageHost: String
    ) : Serializable {
        
        override fun hashCode(): Int {
            return Objects.hash(serviceHost)
        }
        
        override fun equals(other: Any?): Boolean {
            if (other == null || other !is HostGroup) {
                return false
            }
            return TextUtils.equals(this.serviceHost, other.serviceHost)
        }
    }
    
    /**
     * Carries the generic List<HostGroup> type so Gson can rebuild the list elements as HostGroup.
     */
    private class CacheStandbyHostGroupListTypeToken : TypeToken<List<HostGroup>>() {}
}
