/*
 * Serializes a Mutation's variables into the JSON sent with the request: a single "params" field
 * written by the CreateProjectInput adapter. Variables only travel outward, so reading them back
 * throws.
 */
package com.example.rocketreserver.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.example.rocketreserver.Mutation
import com.example.rocketreserver.type.adapter.CreateProjectInput_InputAdapter
import java.io.IOException

object Mutation_VariablesAdapter : Adapter<Mutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Mutation {
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Mutation,
  ) {
    writer.name("params")
    // obj() wraps the input adapter so the params object is written between braces; params is
    // always written.
    CreateProjectInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
