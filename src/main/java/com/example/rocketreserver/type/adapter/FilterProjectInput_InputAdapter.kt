/*
 * Writes a FilterProjectInput as a JSON object of up to three filter keys and refuses to read one
 * back. Each key is written only when its field is Optional.Present. When all three fields are
 * Absent, the result is an empty object. Two keys are written as nullable strings, and byCreatedAt
 * goes through the generic any-value adapter instead.
 */
package com.example.rocketreserver.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.example.rocketreserver.type.FilterProjectInput
import java.io.IOException

object FilterProjectInput_InputAdapter : Adapter<FilterProjectInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilterProjectInput {
    // This input type is never expected in a response, so reading it is treated as a misuse and
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterProjectInput,
  ) {
    if (value.byProjectName is Optional.Present) {
      writer.name("byProjectName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.byProjectName)
    }
    if (value.byOwnedBy is Optional.Present) {
      writer.name("byOwnedBy")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.byOwnedBy)
    }
    if (value.byCreatedAt is Optional.Present) {
      writer.name("byCreatedAt")
      // byCreatedAt has no typed adapter, so whatever value it holds is written through
      // NullableAnyAdapter. A Present(null) becomes JSON null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.byCreatedAt)
    }
  }
}
