package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcFirebaseMessagingService$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the McFirebaseMessagingService subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class McFirebaseMessagingServiceSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeMcFirebaseMessagingService$mc_core_release.McFirebaseMessagingServiceSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component and no other.
   */
  private final DaggerAppComponent component;

  public McFirebaseMessagingServiceSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeMcFirebaseMessagingService$mc_core_release.McFirebaseMessagingServiceSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the lone constructor argument
    // here is always null.
    return component.new McFirebaseMessagingServiceSubcomponentFactory(null);
  }
}
