package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeCreateOrderFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the CreateOrderFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class CreateOrderFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeCreateOrderFragment$mc_core_release.CreateOrderFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component and no other.
   */
  private final DaggerAppComponent component;

  public CreateOrderFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeCreateOrderFragment$mc_core_release.CreateOrderFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new CreateOrderFragmentSubcomponentFactory(null);
  }
}
