package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeContentFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the ContentFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class ContentFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeContentFragment$mc_core_release.ContentFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public ContentFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeContentFragment$mc_core_release.ContentFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each factory to that component; the constructor argument here is
    // always null.
    return component.new ContentFragmentSubcomponentFactory(null);
  }
}
