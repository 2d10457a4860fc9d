/*
 * Each get() returns a new RepositoryFactory, an inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di.provider;

import javax.inject.Provider;

public class HistoryFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public HistoryFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RepositoryFactory(null);
    }
}
