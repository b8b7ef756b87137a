/*
 * Replaces the owner's view model state with EmptyViewState when invoked.
 */
package unnamed

class ViewStateResetAction constructor(val owner: ChainOwner) : Function0<Unit> {
  override operator fun invoke() {
    owner.outer.viewModel.updateViewState(EmptyViewState)
  }

}
