/*
 * Each get() returns a new ConverterFactory, made as an inner instance of the held AppComponent
 * with a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class SplashActivityFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public SplashActivityFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ConverterFactory(null);
    }
}
