// Stand-in for DensityUtils of PageIndicatorView (com.rd, not served here): dp to pixels on this
// device's display density.
package com.rd.utils;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
