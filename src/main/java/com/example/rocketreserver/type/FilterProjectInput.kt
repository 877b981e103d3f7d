package com.example.rocketreserver.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter projects input
 */
data class FilterProjectInput(
  val byProjectName: Optional<String?> = Optional.Absent,
  val byOwnedBy: Optional<String?> = Optional.Absent,
  val byCreatedAt: Optional<Any?> = Optional.Absent,
)
