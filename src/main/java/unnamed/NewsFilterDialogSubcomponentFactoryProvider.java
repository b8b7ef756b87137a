package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeNewsFilterDialog$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the NewsFilterDialog subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class NewsFilterDialogSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeNewsFilterDialog$mc_core_release.NewsFilterDialogSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public NewsFilterDialogSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeNewsFilterDialog$mc_core_release.NewsFilterDialogSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new NewsFilterDialogSubcomponentFactory(null);
  }
}
