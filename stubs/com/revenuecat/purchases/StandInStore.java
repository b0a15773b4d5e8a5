// Part of the RevenueCat (com.revenuecat.purchases) billing stand-in; the real SDK is not used
// here. The store's answers: by default UNPAID (no active "all-meditations" entitlement) and a
// purchase does not go through. Everything here is package-private: only code in this package can
// change it, and the only such code besides the stand-in itself is among the tests
// (src/test/java/com/revenuecat/purchases). No app code, setting or resource reaches it.
package com.revenuecat.purchases;

import java.util.Date;

final class StandInStore {
    /** The product of the active "all-meditations" entitlement; null means unpaid. */
    static volatile String paidProduct;
    static volatile Date paidSince;
    /** The end of the paid entitlement; null for one that does not expire. */
    static volatile Date paidUntil;
    /** Whether a purchase goes through (and then makes the user paid with its product). */
    static volatile boolean purchasesGoThrough;

    private StandInStore() {
    }
}
