/*
 * Lets a type expose its contents as string keys mapped to nullable values.
 */
package com.github.jalvodor.helix.shared

interface Mappable {
    fun toMap(): Map<String, Any?>
}
