/*
 * A navigation contract whose default methods all route through goTo: login, order list and order
 * detail go to fixed Screen values, and input selection passes its screen straight on. The
 * remaining methods must be implemented.
 */
package com.torvifen.mc.navigator

interface INavigator {
    fun goTo(screen: Screen)
    fun navigateToLogin() = goTo(Screen.McScreen.AuthScreen.Welcome)
    fun navigateToOrderList() = goTo(Screen.McScreen.OrdersScreen.Orders)
    fun navigateToOrderDetail(orderId: String) =
        goTo(Screen.McScreen.OrdersScreen.OrderDetail(orderId))
    fun navigateToInputSelection(screen: Screen) = goTo(screen)

    fun navigateToMainScreen()
    fun navigateToNewsDetail(communicationId: Long)
    fun navigateToMpSecondary()
    fun navigateToPrepaidAccounts()
    fun navigateToSalesPoints()
    fun navigateToFiCartAfterOrderCopy()
    fun mainCurrentDestination(): Int?
}
