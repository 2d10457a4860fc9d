package app.ads.service;

/**
 * Stand-in for the store's billing service (which can't be had here). Every purchase answers
 * unpaid; only a test's own call to setPaid can change that.
 */
public final class BillingClient {

    private static boolean paid;

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public static boolean purchase(String productId) {
        return paid;
    }
}
