package app.ads.core;

/**
 * Provides the billing manager.
 */
public final class BillingManagerFactory implements t.a.a<BillingManager> {

    public static final class InstanceHolder {
        public static final BillingManagerFactory INSTANCE = new BillingManagerFactory();
    }

    @Override
    public BillingManager get() {
        return new BillingManager();
    }
}
