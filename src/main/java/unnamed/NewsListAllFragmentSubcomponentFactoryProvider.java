package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeNewsListAllFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the NewsListAllFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class NewsListAllFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeNewsListAllFragment$mc_core_release.NewsListAllFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public NewsListAllFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeNewsListAllFragment$mc_core_release.NewsListAllFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each new factory to that component; the constructor argument here
    // is always null.
    return component.new NewsListAllFragmentSubcomponentFactory(null);
  }
}
