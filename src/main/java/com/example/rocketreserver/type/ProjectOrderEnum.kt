package com.example.rocketreserver.type

import com.apollographql.apollo3.api.EnumType

/**
 * Order options for projects
 */
enum class ProjectOrderEnum(
  val rawValue: String,
) {
  /**
   * Sort by MODIFIED_AT in ascending order
   */
  MODIFIED_AT_ASC("MODIFIED_AT_ASC"),
  /**
   * Sort by MODIFIED_AT in descending order
   */
  MODIFIED_AT_DESC("MODIFIED_AT_DESC"),
  /**
   * Sort by CREATED_AT in ascending order
   */
  CREATED_AT_ASC("CREATED_AT_ASC"),
  /**
   * Sort by CREATED_AT in descending order
   */
  CREATED_AT_DESC("CREATED_AT_DESC"),
  /**
   * Sort by NAME in ascending order
   */
  NAME_ASC("NAME_ASC"),
  /**
   * Sort by NAME in descending order
   */
  NAME_DESC("NAME_DESC"),
  /**
   * Fallback for raw values not listed here; it is left out of type.values and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The values list must match the enum's constants except UNKNOWN__, in the same order.
     */
    val type: EnumType = EnumType(
      name = "ProjectOrderEnum",
      values = listOf("MODIFIED_AT_ASC", "MODIFIED_AT_DESC", "CREATED_AT_ASC", "CREATED_AT_DESC",
          "NAME_ASC", "NAME_DESC")
    )

    /**
     * Never throws: an unmatched string, even empty or differently cased, maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProjectOrderEnum = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__

    /**
     * Returns every constant except UNKNOWN__; add new constants here and in type.values.
     */
    fun knownValues(): Array<ProjectOrderEnum> = arrayOf(MODIFIED_AT_ASC, MODIFIED_AT_DESC,
        CREATED_AT_ASC, CREATED_AT_DESC, NAME_ASC, NAME_DESC)
  }
}
