// Stand-in for DataType of play-services-fitness (not served here): names a kind of Google Fit
// data; only the two types the app uses.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment");
    public static final DataType TYPE_ACTIVITY_SAMPLES = new DataType("com.google.activity.samples");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
