// Test-only door into the RevenueCat billing stand-in (stubs/com/revenuecat/purchases): the
// stand-in answers UNPAID, and only this test code can make a purchaser paid or let a purchase go
// through. Call reset() after a test that changed it.
package com.revenuecat.purchases;

import java.util.Calendar;
import java.util.Date;

public final class TestBilling {
    private TestBilling() {
    }

    /** The purchaser has an active "all-meditations" entitlement of this product, for a year. */
    public static void setPaid(String productIdentifier) {
        Calendar until = Calendar.getInstance();
        until.add(Calendar.YEAR, 1);
        setPaid(productIdentifier, new Date(), until.getTime());
    }

    /** The purchaser has the "all-meditations" entitlement of this product from since until until
     *  (active while until is in the future; null until: never expires). */
    public static void setPaid(String productIdentifier, Date since, Date until) {
        StandInStore.paidSince = since;
        StandInStore.paidUntil = until;
        StandInStore.paidProduct = productIdentifier;
    }

    /** A purchase goes through and makes the purchaser paid with the package's product. */
    public static void letPurchasesGoThrough(boolean goThrough) {
        StandInStore.purchasesGoThrough = goThrough;
    }

    /** Back to the stand-in's own answers: unpaid, and no purchase goes through. */
    public static void reset() {
        StandInStore.paidProduct = null;
        StandInStore.paidSince = null;
        StandInStore.paidUntil = null;
        StandInStore.purchasesGoThrough = false;
    }
}
