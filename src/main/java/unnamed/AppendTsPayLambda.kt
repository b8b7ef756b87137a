package unnamed

import com.torvifen.mc.model.mc.CreateOrderResult

// Appends the TsPay transaction to the created order when required.
class AppendTsPayLambda(
    val result: CreateOrderResult,
    val context: AccumulatorHolder
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // p1 is ignored; the order result and argument come from captured state.
        return context.owner.appendTsPayTransactionIfRequired(context.argument, result)
    }
}
