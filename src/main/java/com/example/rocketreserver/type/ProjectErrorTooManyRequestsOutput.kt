/*
 * Apollo descriptor for ProjectErrorTooManyRequestsOutput, implementing BaseProjectErrorInterface
 * and listed as a member of ProjectsUnion.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorTooManyRequestsOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorTooManyRequestsOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
