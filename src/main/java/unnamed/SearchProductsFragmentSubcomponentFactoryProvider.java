package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeSearchProductsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the SearchProductsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class SearchProductsFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeSearchProductsFragment$mc_core_release.SearchProductsFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component and keeps it reachable while
   * held.
   */
  private final DaggerAppComponent component;

  public SearchProductsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeSearchProductsFragment$mc_core_release.SearchProductsFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new SearchProductsFragmentSubcomponentFactory(null);
  }
}
