package unnamed

// Last step of the curried chain: collects the values bound by every link and calls the captured function.
class FlowChainStep(
    val owner: FlowChainLink,
    val arg: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val s1 = owner
        val s2 = s1.parent
        val s3 = s2.parent
        val s4 = s3.parent
        val s5 = s4.parent
        val s6 = s5.parent
        val s7 = s6.parent
        val s8 = s7.parent
        val s9 = s8.parent
        val s10 = s9.parent
        val s11 = s10.parent
        val s12 = s11.parent
        val s13 = s12.parent
        val s14 = s13.parent
        val s15 = s14.parent
        // Values go in binding order: s15, bound first, is the first argument, down to s1, then
        // this step's arg and p1 last, seventeen in all.
        return s15.parent.captured.invoke(s15.value, s14.value, s13.value, s12.value, s11.value, s10.value, s9.value, s8.value, s7.value, s6.value, s5.value, s4.value, s3.value, s2.value, s1.value, arg, p1)
    }
}
