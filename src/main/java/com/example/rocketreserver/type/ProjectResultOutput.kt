/*
 * Apollo descriptor for ProjectResultOutput, the first member type listed in ProjectsUnion.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectResultOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectResultOutput").build()
  }

}
