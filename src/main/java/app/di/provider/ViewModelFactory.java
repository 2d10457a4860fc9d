package app.di.provider;

/**
 * Each get call returns a new view model injector bound to this component.
 */
public class ViewModelFactory implements t.a.a<Object> {
    public final AppComponent component;

    public ViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ViewModelInjector(null);
    }
}
