package com.github.jalvodor.helix.http.model

/**
 * Base class of the resources that a Helix response holds.
 */
abstract class AbstractResource
