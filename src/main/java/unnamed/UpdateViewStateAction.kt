/*
 * When invoked, pushes ViewStateHolder into the host view model as the new view state.
 */
package unnamed

class UpdateViewStateAction(val owner: ShowInputNavigationAction) : Function0<Unit> {
  override fun invoke() = owner.parent.host.viewModel.updateViewState(ViewStateHolder)
}
