package com.example.rocketreserver.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed double-precision fractional
 * values as specified by IEEE 754.
 */
public class GraphQLFloat {
  /**
   * Binds the schema Float scalar to the Kotlin type named in kotlinName.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "Float", kotlinName =
        "kotlin.Double")
  }
}
