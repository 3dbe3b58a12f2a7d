package com.ry.message.tuikit.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.obreren.common.arouter.RouterTools

/**
 * Opens the links the server puts in messages and banners: a native page by its route path with
 * its string extras, or a web page.
 */
object MessageRouteTools {

    fun pushNativeAct(link: String, data: Map<String, String>?) {
        val postcard = ARouter.getInstance().build(link)
        // Every extra is put as a string; a null map adds none.
        data?.forEach { (key, value) -> postcard.withString(key, value) }
        postcard.navigation()
    }

    fun pushWebAct(link: String) {
        // The link is passed on unchanged as the URL.
        RouterTools.Main.startX5WebActivity(url = link)
    }
}
