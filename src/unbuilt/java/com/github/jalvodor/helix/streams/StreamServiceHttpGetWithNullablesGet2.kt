/*
 * Empty ktor TypeBase subclass keeping Any as its recorded type argument.
 */
package com.github.jalvodor.helix.streams

import io.ktor.client.call.TypeBase

class StreamServiceHttpGetWithNullablesGet2 : TypeBase<Any>()
