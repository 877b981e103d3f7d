package com.example.rocketreserver.type

import com.apollographql.apollo3.api.Optional

/**
 * Get project input
 */
data class GetProjectsInput(
  val paging: Optional<ProjectPageInput?> = Optional.Absent,
  val `filter`: Optional<FilterProjectInput?> = Optional.Absent,
  val orderBy: Optional<ProjectOrderEnum?> = Optional.Absent,
)
