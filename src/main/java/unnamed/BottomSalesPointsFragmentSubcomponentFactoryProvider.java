package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeBottomSalesPointsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the BottomSalesPointsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class BottomSalesPointsFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeBottomSalesPointsFragment$mc_core_release.BottomSalesPointsFragmentSubcomponent.Factory> {
  /**
   * The component whose inner factory class get() instantiates. It stays fixed for the whole
   * lifetime of this provider.
   */
  private final DaggerAppComponent component;

  public BottomSalesPointsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeBottomSalesPointsFragment$mc_core_release.BottomSalesPointsFragmentSubcomponent.Factory get() {
    // Nothing is cached here: each call builds a new factory tied to component through the
    // inner-class constructor.
    return component.new BottomSalesPointsFragmentSubcomponentFactory(null);
  }
}
