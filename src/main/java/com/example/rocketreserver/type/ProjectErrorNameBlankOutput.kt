/*
 * Apollo descriptor for the GraphQL object type ProjectErrorNameBlankOutput, declared as
 * implementing BaseProjectErrorInterface.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorNameBlankOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorNameBlankOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
