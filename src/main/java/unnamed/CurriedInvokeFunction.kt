package unnamed

// Last step of a curried eight-argument call: gathers the captured arguments and invokes the function.
class CurriedInvokeFunction(
    val parent: CurriedArg6Function,
    val value: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Walks up six parents to gather the arguments in order: the outermost value first, then
        // this value, then p1.
        val level6 = parent
        val level5 = level6.parent
        val level4 = level5.parent
        val level3 = level4.parent
        val level2 = level3.parent
        val level1 = level2.parent
        // Values from levels 1 to 6, then value, then p1, make the eight arguments.
        return level1.parent.function.invoke(
            level1.value, level2.value, level3.value, level4.value, level5.value, level6.value, value, p1
        )
    }
}
