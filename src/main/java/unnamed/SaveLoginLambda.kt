/*
 * Saves login data through owner.owner.preferencesSource. It combines the captured id, token,
 * expiry, email and phone with three login fields read from owner at call time, placed between
 * expiresAt and email.
 */
package unnamed

class SaveLoginLambda(
    val owner: ChainOwnerF,
    val userId: Long,
    val accessToken: String,
    val expiresAt: Long,
    val email: String,
    val phone: String,
) : (Unit) -> Any? {
    override fun invoke(it: Unit): Any? {
        return owner.owner.preferencesSource.saveLoginData(
            userId,
            accessToken,
            expiresAt,
            owner.firstLoginField,
            owner.secondLoginField,
            owner.thirdLoginField,
            email,
            phone
        )
    }
}
