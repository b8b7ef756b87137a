package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcProductGalleryFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the McProductGalleryFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class McProductGalleryFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeMcProductGalleryFragment$mc_core_release.McProductGalleryFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component and no other.
   */
  private final DaggerAppComponent component;

  public McProductGalleryFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeMcProductGalleryFragment$mc_core_release.McProductGalleryFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the lone constructor argument
    // here is always null.
    return component.new McProductGalleryFragmentSubcomponentFactory(null);
  }
}
