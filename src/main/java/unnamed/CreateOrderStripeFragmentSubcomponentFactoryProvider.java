package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeCreateOrderStripeFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the CreateOrderStripeFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class CreateOrderStripeFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeCreateOrderStripeFragment$mc_core_release.CreateOrderStripeFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component and no other.
   */
  private final DaggerAppComponent component;

  public CreateOrderStripeFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeCreateOrderStripeFragment$mc_core_release.CreateOrderStripeFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the lone constructor argument
    // here is always null.
    return component.new CreateOrderStripeFragmentSubcomponentFactory(null);
  }
}
