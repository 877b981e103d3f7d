/*
 * Apollo descriptor for the GraphQL object type ProjectErrorDuplicateNameOutput, declared as
 * implementing BaseProjectErrorInterface.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorDuplicateNameOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorDuplicateNameOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
