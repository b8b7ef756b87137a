/*
 * Builds a synchronous RxJava 2 call adapter with no scheduler that emits response bodies, as a
 * Single when isSingle is true.
 */
package retrofit2.adapter.rxjava2

import java.lang.reflect.Type
import retrofit2.CallAdapter

fun defaultRxJava2CallAdapter(responseType: Type, isSingle: Boolean): CallAdapter<Any, Any> {
    return RxJava2CallAdapter<Any>(
        responseType, null,
        false,
        false,
        true,
        false,
        isSingle,
        false,
        false
    )
}
