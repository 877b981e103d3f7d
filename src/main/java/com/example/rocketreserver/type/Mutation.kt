package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

/**
 * This is the data-graph (Query and Mutation) entry point
 */
public class Mutation {
  /**
   * Root type of mutations, known only by name.
   */
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
