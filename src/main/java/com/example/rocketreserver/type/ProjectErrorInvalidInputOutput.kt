/*
 * Apollo descriptor for the GraphQL object type ProjectErrorInvalidInputOutput, which implements
 * BaseProjectErrorInterface.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorInvalidInputOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorInvalidInputOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
