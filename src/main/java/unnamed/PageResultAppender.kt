package unnamed

import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.result.McQueryResult

/**
 * Folds one fetched page into the view model's results, and each branch emits exactly one new
 * result.
 */
class PageResultAppender(private val fetcher: PageFetcher) : (Page) -> Unit {
    public override fun invoke(page: Page) {
        val isEmpty = page.records.isEmpty()
        var lastPage = true
        // An empty page keeps the current records and marks the list complete. With no current
        // result it emits an empty, complete list.
        if (isEmpty) {
            val viewModel = fetcher.source.viewModel
            val current: McQueryResult<Any?>? = viewModel.results.getValue() as McQueryResult<Any?>?
            val copied: McQueryResult<Any?>? =
                if (current != null) current.copy(current.records, null, true) else null
            val result: McQueryResult<Any?> = copied ?: McQueryResult(
                emptyList(),
                null,
                true
            )
            fetcher.source.viewModel.results.onNext(result)
        } else if (fetcher.pageNumber != null && fetcher.pageNumber == 1) {
            val result: McQueryResult<Any?> = McQueryResult(
                page.records,
                null,
                false
            )
            fetcher.source.viewModel.results.onNext(result)
        } else {
            val viewModel = fetcher.source.viewModel
            val current: McQueryResult<Any?>? = viewModel.results.getValue() as McQueryResult<Any?>?
            val records: List<Any?> = current?.records ?: emptyList()
            val merged: List<Any?> = records + page.records
            var recordsSize: Int? = page.recordsSize
            // An unknown size counts as a full page, so loading stays open.
            if (recordsSize == null) {
                recordsSize = fetcher.source.viewModel.pageSize + 1
            }

            // Example: with pageSize 20, a size of 20 keeps loading and 19 marks the last page.
            if (recordsSize >= fetcher.source.viewModel.pageSize) lastPage = false

            fetcher.source.viewModel.results.onNext(McQueryResult(merged, null, lastPage))
        }

    }
}
