package unnamed

import com.torvifen.mc.repository.mc.McOtherRepository

class McOtherContentsReplacer(private val repository: McOtherRepository) : (List<Any?>) -> Any? {
    /**
     * Replaces the in-memory content with the given list rather than merging.
     */
    override fun invoke(contents: List<Any?>): Any? =
        repository.inMemoryContent.content.replaceContents(contents)
}
