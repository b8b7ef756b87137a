/*
 * Applies the mapper's function to the argument and wraps the output in a new McResult.
 */
package unnamed

import com.torvifen.mc.common.rxjava2.SuccessMapKt
import com.torvifen.mc.model.result.McResult

class McResultLambda(
    val mapper: SuccessMapKt.Mapper
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val result = mapper.function.invoke(arg)
        return McResult(result)
    }
}
