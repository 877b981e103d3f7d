/*
 * Writes a GetProjectsInput by nesting other adapters, one for each optional key. Paging and
 * filter each become a child JSON object, and orderBy becomes an enum value. The same
 * present-or-omit rule applies at every level, so a nested input's Absent fields are also dropped.
 * Reading this input back always throws.
 */
package com.example.rocketreserver.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.example.rocketreserver.type.GetProjectsInput
import java.io.IOException

object GetProjectsInput_InputAdapter : Adapter<GetProjectsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetProjectsInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProjectsInput,
  ) {
    if (value.paging is Optional.Present) {
      writer.name("paging")
      // Wrapping order matters. obj() makes the nested adapter write its fields inside their own
      // child object, nullable() lets Present(null) write null instead of an object, and present()
      // unwraps the Optional.
      ProjectPageInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.paging)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // If every field of the filter is Absent, this still writes "filter": {} and not an omitted
      // key, because only the outer Optional decides whether the key appears.
      FilterProjectInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // The enum is written through its response adapter, wrapped the same way as the other fields
      // so it is optional and nullable.
      ProjectOrderEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.orderBy)
    }
  }
}
