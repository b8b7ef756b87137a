/*
 * RxJava function that passes a received content list to replaceContents on the repository's local
 * content source and returns that Observable unchanged.
 */
package unnamed

import com.torvifen.mc.model.mc.Content
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.repository.mc.McOtherRepository
import io.reactivex.Observable
import io.reactivex.functions.Function

class McOtherContentsReplacer(private val repository: McOtherRepository) : Function<List<Content>, Observable<McResult<Unit>>> {
    override fun apply(contents: List<Content>): Observable<McResult<Unit>> =
        repository.local.content.replaceContents(contents)
}
