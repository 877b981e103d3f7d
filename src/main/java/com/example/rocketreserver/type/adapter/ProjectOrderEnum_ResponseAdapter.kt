/*
 * Converts ProjectOrderEnum to and from its JSON string form, going through the enum's raw value
 * in both directions.
 */
package com.example.rocketreserver.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.example.rocketreserver.type.ProjectOrderEnum

object ProjectOrderEnum_ResponseAdapter : Adapter<ProjectOrderEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectOrderEnum {
    // The !! throws when the field holds JSON null instead of a string.
    val rawValue = reader.nextString()!!
    return ProjectOrderEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProjectOrderEnum,
  ) {
    writer.value(value.rawValue)
  }
}
