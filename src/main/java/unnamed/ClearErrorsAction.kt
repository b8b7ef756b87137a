/*
 * Sets the owner fragment's view model view state to ClearErrorsState.
 */
package unnamed

class ClearErrorsAction(
    val owner: OwnerHolderG
) : () -> Unit {
    override fun invoke() {
        owner.fragment.viewModel.updateViewState(ClearErrorsState)
    }
}
