/*
 * Empty ktor TypeBase subclass whose generic superclass records HttpResponse at runtime.
 */
package com.github.jalvodor.helix.streams

import io.ktor.client.call.TypeBase
import io.ktor.client.statement.HttpResponse

class StreamServiceGetStreamTagsGet2 : TypeBase<HttpResponse>()
