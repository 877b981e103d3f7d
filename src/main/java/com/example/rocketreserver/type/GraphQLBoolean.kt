package com.example.rocketreserver.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
public class GraphQLBoolean {
  /**
   * Binds the schema Boolean scalar to kotlin.Boolean.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "Boolean", kotlinName =
        "kotlin.Boolean")
  }
}
