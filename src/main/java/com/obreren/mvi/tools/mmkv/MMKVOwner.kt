/*
 * Property delegates backed by MMKV: each read and write uses the Kotlin property's name as the
 * key, so renaming a property orphans its stored value. Each typed helper plugs its own decode
 * call, with its default, and its encode call into one delegate builder.
 */
package com.obreren.mvi.tools.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 持有 MMKV 的对象，属性委托以属性名为 key 读写
 */
interface MMKVOwner {
    val kv: MMKV
}

private fun <T> MMKVOwner.mmkv(read: MMKV.(String) -> T, write: MMKV.(String, T) -> Unit) =
    object : ReadWriteProperty<MMKVOwner, T> {
        override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): T = kv.read(property.name)
        override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: T) = kv.write(property.name, value)
    }

fun MMKVOwner.mmkvString(default: String = "") =
    mmkv({ decodeString(it, default) ?: default }, { k, v -> encode(k, v) })

/**
 * Any Number is accepted as the default, so an Int literal such as 0 works; it is widened with
 * toLong.
 */
fun MMKVOwner.mmkvLong(default: Number = 0L) =
    mmkv({ decodeLong(it, default.toLong()) }, { k, v: Long -> encode(k, v) })

fun MMKVOwner.mmkvInt(default: Int = 0) = mmkv({ decodeInt(it, default) }, { k, v: Int -> encode(k, v) })

fun MMKVOwner.mmkvBool(default: Boolean = false) = mmkv({ decodeBool(it, default) }, { k, v: Boolean -> encode(k, v) })

fun MMKVOwner.mmkvFloat(default: Float = 0f) = mmkv({ decodeFloat(it, default) }, { k, v: Float -> encode(k, v) })
