package com.prironor.nbjk.ext

import java.lang.reflect.ParameterizedType

/**
 * 取obj所在类声明的第一个泛型参数，即ViewModel的Class。
 * The walk goes up the superclasses until one of them is declared with type arguments.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            return type.actualTypeArguments[0] as Class<VM>
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} declares no ViewModel type argument")
}
