package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeCartFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the CartFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class CartFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeCartFragment$mc_core_release.CartFragmentSubcomponent.Factory> {
  /**
   * The component whose inner factory class get() instantiates. It stays fixed for this provider's
   * lifetime.
   */
  private final DaggerAppComponent component;

  public CartFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeCartFragment$mc_core_release.CartFragmentSubcomponent.Factory get() {
    // Each call builds a new factory tied to component, with nothing cached.
    return component.new CartFragmentSubcomponentFactory(null);
  }
}
