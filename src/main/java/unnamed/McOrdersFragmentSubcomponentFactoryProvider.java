package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcOrdersFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the McOrdersFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class McOrdersFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeMcOrdersFragment$mc_core_release.McOrdersFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public McOrdersFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeMcOrdersFragment$mc_core_release.McOrdersFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new McOrdersFragmentSubcomponentFactory(null);
  }
}
