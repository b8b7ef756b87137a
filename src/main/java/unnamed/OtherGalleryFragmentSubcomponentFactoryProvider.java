package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeOtherGalleryFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the OtherGalleryFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class OtherGalleryFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeOtherGalleryFragment$mc_core_release.OtherGalleryFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component and keeps it reachable while
   * held.
   */
  private final DaggerAppComponent component;

  public OtherGalleryFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeOtherGalleryFragment$mc_core_release.OtherGalleryFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new OtherGalleryFragmentSubcomponentFactory(null);
  }
}
