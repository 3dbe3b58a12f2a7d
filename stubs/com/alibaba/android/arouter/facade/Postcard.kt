// Stand-in for ARouter's Postcard: the extras of one navigation, resolved through ARouter's route table.
package com.alibaba.android.arouter.facade

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

class Postcard(val path: String) {
    val extras = Bundle()
    var flags = 0
        private set

    fun withString(key: String?, value: String?) = apply { extras.putString(key, value) }
    fun withInt(key: String?, value: Int) = apply { extras.putInt(key, value) }
    fun withLong(key: String?, value: Long) = apply { extras.putLong(key, value) }
    fun withBoolean(key: String?, value: Boolean) = apply { extras.putBoolean(key, value) }
    fun withParcelable(key: String?, value: Parcelable?) = apply { extras.putParcelable(key, value) }
    fun withSerializable(key: String?, value: Serializable?) = apply { extras.putSerializable(key, value) }
    fun withStringArrayList(key: String?, value: ArrayList<String>?) = apply { extras.putStringArrayList(key, value) }
    fun withParcelableArrayList(key: String?, value: ArrayList<out Parcelable>?) =
        apply { extras.putParcelableArrayList(key, value) }
    fun withFlags(flag: Int) = apply { flags = flag }
    fun addFlags(flag: Int) = apply { flags = flags or flag }

    @JvmOverloads
    fun navigation(context: Context? = null): Any? = ARouter.getInstance().navigation(context, this)
}
