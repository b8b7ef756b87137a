/*
 * Merges each fetched page into the pager's query subject and emits a new McQueryResult each time.
 * An empty page marks the list finished and keeps the existing records. Page 1 replaces the list,
 * and later pages append to what the subject already holds.
 */
package unnamed

import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McQueryResult

class PageResultAppender<T : Any>(private val fetcher: PagingViewModel<T, *>) : (Page<T>) -> Unit {
    public override fun invoke(page: Page<T>) {
        val isEmpty = page.records.isEmpty()
        var lastPage = true
        if (isEmpty) {
            val subject = fetcher.subject
            val current: McQueryResult<T>? = subject.querySubject.getValue()
            // Keeps the current records and sets the last-page flag. If nothing has been emitted
            // yet, an empty finished result is used instead.
            val copied: McQueryResult<T>? =
                if (current != null) current.copy(current.records, null, true) else null
            val result: McQueryResult<T> = copied ?: McQueryResult(
                emptyList(),
                null,
                true
            )
            fetcher.subject.querySubject.onNext(result)
        } else if (fetcher.pageNumber != null && fetcher.pageNumber == 1) {
            val result: McQueryResult<T> = McQueryResult(
                page.records,
                null,
                false
            )
            fetcher.subject.querySubject.onNext(result)
        } else {
            val subject = fetcher.subject
            val current: McQueryResult<T>? = subject.querySubject.getValue()
            val records: List<T> = current?.records ?: emptyList()
            val merged: List<T> = records + page.records
            var recordsSize: Int? = page.recordsSize
            if (recordsSize == null) {
                recordsSize = fetcher.subject.pageSize + 1
            }

            // For example, with pageSize 20, a recordsSize of 20 keeps lastPage false and 19
            // leaves it true. A null size becomes 21, so it never ends paging.
            if (recordsSize >= fetcher.subject.pageSize) lastPage = false

            fetcher.subject.querySubject.onNext(McQueryResult(merged, null, lastPage))
        }

    }
}
