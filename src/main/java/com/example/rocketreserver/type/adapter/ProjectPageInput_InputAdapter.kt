/*
 * Writes a ProjectPageInput as two integer fields, pageNumber and pageSize, for a request's
 * variables. It is an input-only type, so reading it from a response throws.
 */
package com.example.rocketreserver.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.example.rocketreserver.type.ProjectPageInput
import java.io.IOException

object ProjectPageInput_InputAdapter : Adapter<ProjectPageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectPageInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProjectPageInput,
  ) {
    // Only the fields are written here, always both and in this order; the enclosing braces come
    // from the wrapper that obj() adds.
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
