package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeBottomNewsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the BottomNewsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class BottomNewsFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeBottomNewsFragment$mc_core_release.BottomNewsFragmentSubcomponent.Factory> {
  /**
   * The component whose inner factory class get() instantiates. It stays fixed for this provider's
   * lifetime.
   */
  private final DaggerAppComponent component;

  public BottomNewsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeBottomNewsFragment$mc_core_release.BottomNewsFragmentSubcomponent.Factory get() {
    // Each call builds a new factory tied to component through the inner-class constructor, with
    // nothing cached.
    return component.new BottomNewsFragmentSubcomponentFactory(null);
  }
}
