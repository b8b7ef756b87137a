package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeOtherFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the FiOtherFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class FiOtherFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeOtherFragment$mc_core_release.FiOtherFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public FiOtherFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeOtherFragment$mc_core_release.FiOtherFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each factory to that component; the constructor argument here is
    // always null.
    return component.new FiOtherFragmentSubcomponentFactory(null);
  }
}
