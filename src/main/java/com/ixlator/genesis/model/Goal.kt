/*
 * Enumerates goal choices, each paired with a human-readable title string.
 */
package com.ixlator.genesis.model

enum class Goal(val title: String) {
	STRESS("Stress Less"),
	PERF("Perform Your Best"),
	COM("Communicate Better"),
	PAIN("Aches & Pains"),
	CUR("Just Curious")
}
