/*
 * Sends each text change to the view model and passes the subscription to thenDispose.
 */
package unnamed

class CreateOrderTextHandler(private val owner: CreateOrderFragmentHolder) : (String?) -> Unit {
    override fun invoke(text: String?) {
        val disposable = owner.fragment.viewModel.updateViewState(CreateOrderTextUpdate(text)).subscribe()
        owner.fragment.thenDispose(disposable)
    }
}
