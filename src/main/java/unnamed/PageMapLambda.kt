/*
 * Converts a page with mapPage using the owner's function and wraps the resulting page in an
 * McResult.
 */
package unnamed

import com.torvifen.mc.common.mapPage
import com.torvifen.mc.common.rxjava2.SuccessPageMapKt
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McResult

class PageMapLambda(val owner: SuccessPageMapKt.MapLambda) : Function1<Page<Any?>, Any> {
    override fun invoke(page: Page<Any?>): Any {
        return McResult(page.mapPage(owner.function))
    }
}
