/* Stand-in for RxHttp 2.x (not served here): TypeParser, a Parser that keeps the Type it parses to */
package rxhttp.wrapper.parse

import java.lang.reflect.Type

abstract class TypeParser<T>(type: Type) : Parser<T> {
    @JvmField
    protected val types: Array<Type> = arrayOf(type)
}
