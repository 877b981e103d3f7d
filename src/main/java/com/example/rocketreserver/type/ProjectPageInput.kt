/*
 * Plain pair of page number and page size; nothing here checks their ranges.
 */
package com.example.rocketreserver.type

data class ProjectPageInput(
  val pageNumber: Int,
  val pageSize: Int,
)
