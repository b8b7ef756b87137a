package unnamed

// Updates the priority of the pending payed order, then hands the error on.
class PendingOrderRetryFunction(
    val resultToObservable: ResultToObservable,
) : Function1<Throwable, Any> {
    /**
     * The priority update runs first, and the original error goes on to PendingOrderStep only
     * after that stream emits.
     */
    override fun invoke(error: Throwable): Any {
        return resultToObservable
            .toError
            .outer
            .repository
            .pendingOrderPayed
            .updatePendingOrderPayedPriority(resultToObservable.toError.value)
            .concatMap(PendingOrderStep(error))
    }
}
