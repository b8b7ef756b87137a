package unnamed

import com.torvifen.mc.model.mc.McOrderDetail

/**
 * A reloaded order detail replaces the one shown.
 */
object OrderDetailsMapper : (McOrderDetail, McOrderDetail) -> McOrderDetail {
    /**
     * The current detail is dropped whole; nothing of it is merged.
     */
    override fun invoke(current: McOrderDetail, loaded: McOrderDetail): McOrderDetail = loaded
}
