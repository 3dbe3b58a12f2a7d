// Stand-in for ARouter's IProvider (the served ARouter can't find routes here): a service found by path.
package com.alibaba.android.arouter.facade.template

import android.content.Context

interface IProvider {
    fun init(context: Context?)
}
