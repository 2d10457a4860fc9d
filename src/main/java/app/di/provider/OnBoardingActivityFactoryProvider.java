/*
 * Each get() returns a fresh ProviderFactory, created as an inner instance of the held
 * AppComponent and given a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class OnBoardingActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public OnBoardingActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ProviderFactory(null);
    }
}
