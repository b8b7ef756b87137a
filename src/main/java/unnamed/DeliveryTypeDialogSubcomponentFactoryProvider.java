package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeDeliveryTypeDialog$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the DeliveryTypeDialog subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class DeliveryTypeDialogSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeDeliveryTypeDialog$mc_core_release.DeliveryTypeDialogSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public DeliveryTypeDialogSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeDeliveryTypeDialog$mc_core_release.DeliveryTypeDialogSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new DeliveryTypeDialogSubcomponentFactory(null);
  }
}
