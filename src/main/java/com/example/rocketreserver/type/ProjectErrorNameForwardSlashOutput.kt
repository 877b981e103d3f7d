/*
 * Apollo descriptor for the GraphQL object type ProjectErrorNameForwardSlashOutput, declared as
 * implementing BaseProjectErrorInterface.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorNameForwardSlashOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorNameForwardSlashOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
