package unnamed

import com.torvifen.mc.common.rxjava2.QuerySubject
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McQueryResult
import com.torvifen.mc.model.result.McResult
import io.reactivex.functions.Consumer

/**
 * Takes the answer for one requested page of a query: a page is folded into the records by
 * PageResultAppender; an error is published with the records gathered so far.
 */
class PagingViewModel<T : Any, F : Any?>(
    val subject: QuerySubject<T, F>,
    val pageNumber: Int
) : Consumer<McResult<Page<T>>> {
    override fun accept(result: McResult<Page<T>>) {
        result.fold(
            { error ->
                val current = subject.querySubject.value
                // Keeps the records and completed flag already published; with no value yet, the
                // error comes with an empty, not-completed list.
                subject.querySubject.onNext(McQueryResult(current?.records ?: emptyList(), error, current?.completed ?: false))
            },
            { page -> PageResultAppender(this)(page) }
        )
    }
}
