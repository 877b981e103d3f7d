/*
 * Writes a Query's variables as JSON for the request. Its one optional "params" field is sent only
 * when set, so an absent value leaves the field out rather than writing null. Reading variables
 * back throws.
 */
package com.example.rocketreserver.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.example.rocketreserver.Query
import com.example.rocketreserver.type.adapter.GetProjectsInput_InputAdapter
import java.io.IOException

object Query_VariablesAdapter : Adapter<Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Query {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Query,
  ) {
    // Optional.Absent skips both the name and the value; present() unwraps the Optional before the
    // object adapter writes the wrapped input.
    if (value.params is Optional.Present) {
      writer.name("params")
      GetProjectsInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.params)
    }
  }
}
