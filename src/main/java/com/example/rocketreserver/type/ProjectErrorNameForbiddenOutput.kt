/*
 * Apollo descriptor for the GraphQL object type ProjectErrorNameForbiddenOutput, which implements
 * BaseProjectErrorInterface.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorNameForbiddenOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorNameForbiddenOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
