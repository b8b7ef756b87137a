package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeNewsListNewsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the NewsListNewsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class NewsListNewsFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeNewsListNewsFragment$mc_core_release.NewsListNewsFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component, so it keeps the component
   * reachable while it is held.
   */
  private final DaggerAppComponent component;

  public NewsListNewsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeNewsListNewsFragment$mc_core_release.NewsListNewsFragmentSubcomponent.Factory get() {
    // Nothing is cached here; each call builds a new factory.
    return component.new NewsListNewsFragmentSubcomponentFactory(null);
  }
}
