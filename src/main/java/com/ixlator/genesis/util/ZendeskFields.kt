/*
 * Pairs each named field with a fixed numeric code, read through code.
 */
package com.ixlator.genesis.util

enum class ZendeskFields(val code: Long) {
    USER_ID(360015537291),
    SUBSCRIPTION_TYPE(360015537471),
    SIGN_UP_PROVIDER(360015483872),
    EXP_DATE_STRING(360015640111),
    SUBSCRIPTION_SOURCE(360015640131);
}
