/*
 * Each call passes CreateOrderStateReset to the outer view model's updateViewState.
 */
package unnamed

class RefreshViewStateAction(val owner: ChainOwnerF) : () -> Unit {
    override fun invoke() {
        owner.outer.viewModel.updateViewState(CreateOrderStateReset)
    }
}
