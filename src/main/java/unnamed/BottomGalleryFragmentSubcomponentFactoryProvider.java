package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeBottomGalleryFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the BottomGalleryFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class BottomGalleryFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeBottomGalleryFragment$mc_core_release.BottomGalleryFragmentSubcomponent.Factory> {
  /**
   * The component whose inner factory class get() instantiates. It stays fixed for this provider's
   * lifetime.
   */
  private final DaggerAppComponent component;

  public BottomGalleryFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeBottomGalleryFragment$mc_core_release.BottomGalleryFragmentSubcomponent.Factory get() {
    // Nothing is cached here: each call builds a new factory tied to component through the
    // inner-class constructor.
    return component.new BottomGalleryFragmentSubcomponentFactory(null);
  }
}
