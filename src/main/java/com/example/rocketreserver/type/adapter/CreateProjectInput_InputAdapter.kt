/*
 * Turns a CreateProjectInput into the JSON object sent as a GraphQL input, and only in that
 * direction, because reading one back always throws. The required name is always written first.
 * Each optional field is written only when it is Optional.Present, so an Absent field leaves its
 * key out entirely. A field that is Present but holds null is sent as an explicit JSON null.
 */
package com.example.rocketreserver.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.example.rocketreserver.type.CreateProjectInput
import java.io.IOException

object CreateProjectInput_InputAdapter : Adapter<CreateProjectInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateProjectInput {
    // Input objects are only ever sent to the server, so any attempt to parse one from a response
    // fails here.
    throw IllegalStateException("Input type used in output position")
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateProjectInput,
  ) {
    // Because name is non-optional and uses the non-null StringAdapter, the output object always
    // has at least this one key.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.description is Optional.Present) {
      writer.name("description")
      // present() unwraps the Optional.Present, and the nullable adapter inside it writes
      // Present(null) as JSON null. That makes an explicit null different from a key that is left
      // out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.longitude)
    }
  }
}
