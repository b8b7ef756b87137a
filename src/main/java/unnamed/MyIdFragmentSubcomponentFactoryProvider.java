package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeMyIdFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the MyIdFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class MyIdFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeMyIdFragment$mc_core_release.MyIdFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public MyIdFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeMyIdFragment$mc_core_release.MyIdFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each factory to that component; the constructor argument here is
    // always null.
    return component.new MyIdFragmentSubcomponentFactory(null);
  }
}
