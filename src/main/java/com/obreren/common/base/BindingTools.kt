/*
 * Walks from the runtime class up through its superclasses and returns the first generic argument
 * that is a concrete ViewBinding class, e.g. FooBinding in MviActivity<FooBinding, FooVM,
 * FooIntent>. Type variables are skipped, and finding none throws IllegalStateException.
 */
package com.obreren.common.base

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** 从类的泛型参数中找出 ViewBinding 类型 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.bindingClass(): Class<VB> {
    var type: Class<*>? = javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it as Class<VB>
        }
        type = type.superclass
    }
    throw IllegalStateException("no ViewBinding type argument on ${javaClass.name}")
}
