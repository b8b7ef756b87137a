package unnamed

import com.torvifen.mc.model.result.McViewStateResult

class ViewStateObserverLambda(val outer: CreateOrderViewModelHolder) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) = outer.owner.viewStateHolder.run {
    // remember the latest input
    latestInput = value

    // This is read once into a local, so the null check and combiner see the same value.
    val originViewState = viewState

    // combine the input with the current view state when one is available
    val newViewStateResult = if (originViewState != null) {
      McViewStateResult(combiner(value, originViewState), null)
    } else {
      // With no current view state, the raw input becomes the new state.
      McViewStateResult(value, null)
    }

    viewStateSubject.onNext(newViewStateResult)
  }
}
