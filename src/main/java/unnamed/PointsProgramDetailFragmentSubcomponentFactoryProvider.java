package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributePointsProgramDetailFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the PointsProgramDetailFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class PointsProgramDetailFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributePointsProgramDetailFragment$mc_core_release.PointsProgramDetailFragmentSubcomponent.Factory> {
  /**
   * Held for the provider's life; every factory from get() is an inner instance of this component
   * and keeps it reachable.
   */
  private final DaggerAppComponent component;

  public PointsProgramDetailFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributePointsProgramDetailFragment$mc_core_release.PointsProgramDetailFragmentSubcomponent.Factory get() {
    // Nothing is cached here; each call builds a new factory.
    return component.new PointsProgramDetailFragmentSubcomponentFactory(null);
  }
}
