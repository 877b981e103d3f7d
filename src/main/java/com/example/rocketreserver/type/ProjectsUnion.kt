/*
 * Declares the GraphQL union ProjectsUnion, whose value is a project result or one of two error
 * types.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.UnionType

class ProjectsUnion {
  companion object {
    val type: UnionType = UnionType("ProjectsUnion", ProjectResultOutput.type,
        ProjectErrorTooManyRequestsOutput.type, ProjectErrorOperationNotAllowedOutput.type)
  }

}
