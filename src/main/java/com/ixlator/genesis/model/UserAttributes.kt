/*
 * Declares a class with no properties or methods, so it holds no state.
 */
package com.ixlator.genesis.model

class UserAttributes
