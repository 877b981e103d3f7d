package com.example.rocketreserver.type

import com.apollographql.apollo3.api.Optional

/**
 * Create project input
 */
data class CreateProjectInput(
  val name: String,
  val description: Optional<String?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
)
