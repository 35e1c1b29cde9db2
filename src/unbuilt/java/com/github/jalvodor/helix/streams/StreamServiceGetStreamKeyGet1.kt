/*
 * Empty ktor TypeBase subclass keeping HttpResponse as its recorded type argument.
 */
package com.github.jalvodor.helix.streams

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpResponse

class StreamServiceGetStreamKeyGet1 : TypeBase<HttpResponse>()
