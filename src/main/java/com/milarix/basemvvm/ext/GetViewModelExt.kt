/*
 * Reflection helper used by the page base classes to pick the ViewModel class to instantiate.
 */
package com.milarix.basemvvm.ext

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * 从页面类声明的泛型参数中找出它的 ViewModel 类：自子类向上，取第一个是 ViewModel 子类的类型实参。
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            // Example: for class HomeFragment : BaseVmDbFragment<HomeVm, FragHomeBinding>, the
            // arguments are HomeVm and FragHomeBinding, and HomeVm is returned. Type variables
            // such as VM are skipped, so the search moves on to the superclass.
            type.actualTypeArguments.forEach { arg ->
                val raw = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
                if (raw != null && ViewModel::class.java.isAssignableFrom(raw)) {
                    return raw as Class<VM>
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("${obj.javaClass.name} declares no ViewModel type argument")
}
