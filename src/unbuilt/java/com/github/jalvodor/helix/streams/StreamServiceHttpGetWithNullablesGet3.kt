/*
 * Empty ktor TypeBase subclass whose generic superclass records Any at runtime.
 */
package com.github.jalvodor.helix.streams

import io.ktor.client.call.TypeBase

class StreamServiceHttpGetWithNullablesGet3 : TypeBase<Any>()
