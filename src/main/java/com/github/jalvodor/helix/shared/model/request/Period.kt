/*
 * Fixed set of time spans, each paired with the lowercase text in asString.
 */
package com.github.jalvodor.helix.shared.model.request

enum class Period(val asString: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    ALL("all")
}
