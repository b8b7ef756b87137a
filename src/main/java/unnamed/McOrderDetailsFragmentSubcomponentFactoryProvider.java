package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcOrderDetailsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the McOrderDetailsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class McOrderDetailsFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeMcOrderDetailsFragment$mc_core_release.McOrderDetailsFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component and no other.
   */
  private final DaggerAppComponent component;

  public McOrderDetailsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeMcOrderDetailsFragment$mc_core_release.McOrderDetailsFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new McOrderDetailsFragmentSubcomponentFactory(null);
  }
}
