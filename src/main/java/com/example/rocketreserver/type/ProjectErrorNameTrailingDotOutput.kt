/*
 * Apollo descriptor for the GraphQL object type ProjectErrorNameTrailingDotOutput, which
 * implements BaseProjectErrorInterface.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorNameTrailingDotOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorNameTrailingDotOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
