package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeDeliveryDayDialog$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the DeliveryDayDialog subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class DeliveryDayDialogSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeDeliveryDayDialog$mc_core_release.DeliveryDayDialogSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public DeliveryDayDialogSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeDeliveryDayDialog$mc_core_release.DeliveryDayDialogSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new DeliveryDayDialogSubcomponentFactory(null);
  }
}
