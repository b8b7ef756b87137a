package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeFeaturesDialog$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the FeaturesDialog subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class FeaturesDialogSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeFeaturesDialog$mc_core_release.FeaturesDialogSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public FeaturesDialogSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeFeaturesDialog$mc_core_release.FeaturesDialogSubcomponent.Factory get() {
    // Inner-class creation binds each factory to that component; the constructor argument here is
    // always null.
    return component.new FeaturesDialogSubcomponentFactory(null);
  }
}
