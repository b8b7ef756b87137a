package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeHomeContactDialog$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the HomeContactDialog subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class HomeContactDialogSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeHomeContactDialog$mc_core_release.HomeContactDialogSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public HomeContactDialogSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeHomeContactDialog$mc_core_release.HomeContactDialogSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new HomeContactDialogSubcomponentFactory(null);
  }
}
