package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeFiSalesPointDetailFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the FiSalesPointDetailFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class FiSalesPointDetailFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeFiSalesPointDetailFragment$mc_core_release.FiSalesPointDetailFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component and no other.
   */
  private final DaggerAppComponent component;

  public FiSalesPointDetailFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeFiSalesPointDetailFragment$mc_core_release.FiSalesPointDetailFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the lone constructor argument
    // here is always null.
    return component.new FiSalesPointDetailFragmentSubcomponentFactory(null);
  }
}
