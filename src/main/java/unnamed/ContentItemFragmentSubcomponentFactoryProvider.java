package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeContentItemFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the ContentItemFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class ContentItemFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeContentItemFragment$mc_core_release.ContentItemFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public ContentItemFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeContentItemFragment$mc_core_release.ContentItemFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new ContentItemFragmentSubcomponentFactory(null);
  }
}
