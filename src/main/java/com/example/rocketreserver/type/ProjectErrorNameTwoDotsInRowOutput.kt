/*
 * Apollo descriptor for the GraphQL object type ProjectErrorNameTwoDotsInRowOutput, declared as
 * implementing BaseProjectErrorInterface.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorNameTwoDotsInRowOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorNameTwoDotsInRowOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
