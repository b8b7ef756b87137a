package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeMainFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the MainFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class MainFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeMainFragment$mc_core_release.MainFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public MainFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeMainFragment$mc_core_release.MainFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each factory to that component; the constructor argument here is
    // always null.
    return component.new MainFragmentSubcomponentFactory(null);
  }
}
