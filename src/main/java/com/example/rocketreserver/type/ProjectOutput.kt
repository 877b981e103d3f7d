/*
 * Apollo descriptor for the GraphQL object type ProjectOutput, declaring no interfaces.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectOutput").build()
  }

}
