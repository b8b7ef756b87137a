package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeBottomNewsDetailFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the BottomNewsDetailFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class BottomNewsDetailFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeBottomNewsDetailFragment$mc_core_release.BottomNewsDetailFragmentSubcomponent.Factory> {
  /**
   * The component whose inner factory class get() instantiates. It stays fixed for the whole
   * lifetime of this provider.
   */
  private final DaggerAppComponent component;

  public BottomNewsDetailFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeBottomNewsDetailFragment$mc_core_release.BottomNewsDetailFragmentSubcomponent.Factory get() {
    // Nothing is cached here: each call builds a new factory tied to component through the
    // inner-class constructor.
    return component.new BottomNewsDetailFragmentSubcomponentFactory(null);
  }
}
