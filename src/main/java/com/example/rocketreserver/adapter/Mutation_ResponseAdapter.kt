/*
 * Converts the JSON response of a project-creating mutation into Mutation model objects and back
 * again. Data reads the single createProjectV2 field through CreateProjectV2, which reads only
 * __typename first. If that type is ProjectOutput, CreateProjectV2 rewinds the same object and
 * hands it to OnProjectOutput, which reads the project fields and uses RootFolder for the nested
 * folder id. When writing, each adapter emits names and values inside the object opened by its
 * obj() wrapper, so the fragment's fields land beside __typename in one JSON object.
 */
package com.example.rocketreserver.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.example.rocketreserver.Mutation

object Mutation_ResponseAdapter {
  object Data : Adapter<Mutation.Data> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering the names without
     * reordering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("createProjectV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Mutation.Data {
      var _createProjectV2: Mutation.CreateProjectV2? = null
      // Any selectName result not matched below, including reaching the end of the object, ends
      // the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object, which lets CreateProjectV2 rewind it, and
          // nullable() turns a JSON null into a null createProjectV2.
          0 -> _createProjectV2 =
              CreateProjectV2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Mutation.Data(
        createProjectV2 = _createProjectV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Mutation.Data
    ) {
      writer.name("createProjectV2")
      CreateProjectV2.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.createProjectV2)
    }
  }

  object CreateProjectV2 : Adapter<Mutation.CreateProjectV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Mutation.CreateProjectV2 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename throws IllegalStateException here, because the type test
      // below needs the name.
      check(__typename != null) { "__typename was not found" }
      // The fragment fields are read again from the start only when the typename matches
      val onProjectOutput = if (possibleTypes("ProjectOutput").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding relies on the buffering set up by obj(true) in Data.
        reader.rewind()
        OnProjectOutput.fromJson(reader, customScalarAdapters)
      } else null
      return Mutation.CreateProjectV2(
        __typename = __typename,
        onProjectOutput = onProjectOutput
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Mutation.CreateProjectV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written without opening a new object, so they follow __typename inside
      // the same JSON object.
      if (value.onProjectOutput != null) {
        OnProjectOutput.toJson(writer, customScalarAdapters, value.onProjectOutput)
      }
    }
  }

  object OnProjectOutput : Adapter<Mutation.OnProjectOutput> {
    /**
     * The same index rule applies here: "createdAt" is 0 and "rootFolder" is 5, which matches the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("createdAt", "id", "description", "modifiedAt",
        "name", "rootFolder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Mutation.OnProjectOutput {
      var _createdAt: Any? = null
      var _id: String? = null
      var _description: String? = null
      var _modifiedAt: Any? = null
      var _name: String? = null
      var _rootFolder: Mutation.RootFolder? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps createdAt and modifiedAt in whatever JSON shape arrives rather than
          // parsing them into a typed date.
          0 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _modifiedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // RootFolder.obj() opens and closes the nested object around RootFolder's own field
          // reads.
          5 -> _rootFolder = RootFolder.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except description is asserted with !!, so a response that lacks, for example,
      // id throws NullPointerException here, while description may be absent or null.
      return Mutation.OnProjectOutput(
        createdAt = _createdAt!!,
        id = _id!!,
        description = _description,
        modifiedAt = _modifiedAt!!,
        name = _name!!,
        rootFolder = _rootFolder!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Mutation.OnProjectOutput
    ) {
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("modifiedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.modifiedAt)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("rootFolder")
      RootFolder.obj().toJson(writer, customScalarAdapters, value.rootFolder)
    }
  }

  object RootFolder : Adapter<Mutation.RootFolder> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Mutation.RootFolder {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required, so an object without it throws at the !!.
      return Mutation.RootFolder(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Mutation.RootFolder
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
