/*
 * Hands out a new BillingManager on every get(); InstanceHolder keeps one factory, created the
 * first time the holder class is used.
 */
package app.ads.core;

import javax.inject.Provider;

/**
 * Provides the billing manager.
 */
public final class BillingManagerFactory implements Provider<BillingManager> {

    public static final class InstanceHolder {
        public static final BillingManagerFactory INSTANCE = new BillingManagerFactory();
    }

    @Override
    public BillingManager get() {
        return new BillingManager();
    }
}
