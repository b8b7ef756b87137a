package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcOrderDetailsStripeFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the McOrderStripeFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class McOrderStripeFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeMcOrderDetailsStripeFragment$mc_core_release.McOrderStripeFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component and no other.
   */
  private final DaggerAppComponent component;

  public McOrderStripeFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeMcOrderDetailsStripeFragment$mc_core_release.McOrderStripeFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the lone constructor argument
    // here is always null.
    return component.new McOrderStripeFragmentSubcomponentFactory(null);
  }
}
