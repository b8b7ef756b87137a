/*
 * Stateless mapper that turns a NewsDetail into its view state by delegating to
 * NewsDetailViewState.fromNewsDetail.
 */
package unnamed

import com.torvifen.fidelity.ui.news.detail.NewsDetailViewState
import com.torvifen.mc.model.mc.NewsDetail

object NewsDetailToViewStateFunction : Function1<NewsDetail, NewsDetailViewState> {
    override fun invoke(newsDetail: NewsDetail): NewsDetailViewState {
        return NewsDetailViewState.fromNewsDetail(newsDetail)
    }
}
