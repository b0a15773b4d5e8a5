package com.ixlator.genesis.util

/**
 * ZZ adds a numeric zone offset such as +0100, and HH is the 24-hour hour field.
 */
const val SESSION_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZ"

const val OLD_SESSION_TIME_FORMAT = "yyyy-MM-dd'T'hh:mm:ss"

const val STORAGE_LOCATION = "data/data/com.ixlator.genesis/";

const val STORAGE_LOCATION_ROOST = "data/data/com.ixlator.genesis.roost/";

val packColor = arrayListOf(
    "#67BAFF",
    "#73A0FD",
    "#8186FC",
    "#8C6EFA",
    "#9953F7",
    "#A944E2",
    "#BB3DC2"
);

const val annual = "Annual"

const val lifetime = "Lifetime"

const val platform = "Android"

const val monthly = "Monthly"
