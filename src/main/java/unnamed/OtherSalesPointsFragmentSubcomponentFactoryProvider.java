package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeOtherSalesPointsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the OtherSalesPointsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class OtherSalesPointsFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeOtherSalesPointsFragment$mc_core_release.OtherSalesPointsFragmentSubcomponent.Factory> {
  /**
   * Held for the provider's life; every factory from get() is an inner instance of this component
   * and keeps it reachable.
   */
  private final DaggerAppComponent component;

  public OtherSalesPointsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeOtherSalesPointsFragment$mc_core_release.OtherSalesPointsFragmentSubcomponent.Factory get() {
    // Nothing is cached here; each call builds a new factory.
    return component.new OtherSalesPointsFragmentSubcomponentFactory(null);
  }
}
