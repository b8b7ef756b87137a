/*
 * Turns create-order settings into a create-order view state by delegating to
 * CreateOrderViewState.fromOrderSettings.
 */
package unnamed

import com.torvifen.mc.model.mc.CreateOrderSettings
import com.torvifen.mc.ui.createOrder.viewState.CreateOrderViewState

object SettingsToViewState : Function1<CreateOrderSettings, CreateOrderViewState> {
  override fun invoke(settings: CreateOrderSettings) = CreateOrderViewState.fromOrderSettings(settings)
}
