package com.example.rocketreserver.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data, represented as UTF-8
 * character sequences. The String type is most often used by GraphQL to
 * represent free-form human-readable text.
 */
public class GraphQLString {
  /**
   * Binds the schema String scalar to kotlin.String, used for names, descriptions and __typename.
   */
  public companion object {
    public val type: CustomScalarType = CustomScalarType(name = "String", kotlinName =
        "kotlin.String")
  }
}
