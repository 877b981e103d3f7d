/*
 * Apollo descriptor for ProjectErrorOperationNotAllowedOutput, implementing
 * BaseProjectErrorInterface and listed as a member of ProjectsUnion.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorOperationNotAllowedOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorOperationNotAllowedOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
