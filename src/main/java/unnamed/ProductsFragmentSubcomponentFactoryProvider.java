package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeProductsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the ProductsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class ProductsFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeProductsFragment$mc_core_release.ProductsFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component, so holding one keeps it
   * reachable.
   */
  private final DaggerAppComponent component;

  public ProductsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeProductsFragment$mc_core_release.ProductsFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new ProductsFragmentSubcomponentFactory(null);
  }
}
