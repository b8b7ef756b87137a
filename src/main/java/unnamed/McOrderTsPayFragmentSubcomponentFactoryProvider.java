package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcOrderDetailsTsPayFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the McOrderTsPayFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class McOrderTsPayFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeMcOrderDetailsTsPayFragment$mc_core_release.McOrderTsPayFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component and no other.
   */
  private final DaggerAppComponent component;

  public McOrderTsPayFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeMcOrderDetailsTsPayFragment$mc_core_release.McOrderTsPayFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new McOrderTsPayFragmentSubcomponentFactory(null);
  }
}
