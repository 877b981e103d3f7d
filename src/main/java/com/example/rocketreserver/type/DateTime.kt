/*
 * Declares the DateTime custom scalar with Kotlin type kotlin.Any, so its values are untyped.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "DateTime", kotlinName =
        "kotlin.Any")
  }
}
