/*
 * Converts the JSON response of a project-listing query into Query model objects and back again.
 * Data reads the nullable projects field through Projects, which reads __typename first and, only
 * for ProjectResultOutput, rewinds the buffered object and passes it to OnProjectResultOutput.
 * That adapter reads a total count and a list of Content entries, each holding project fields and
 * a nested RootFolder id. Writing mirrors reading: the obj() wrappers open each JSON object, and
 * the adapters only emit names and values inside it, so fragment fields sit next to __typename.
 */
package com.example.rocketreserver.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.example.rocketreserver.Query

object Query_ResponseAdapter {
  object Data : Adapter<Query.Data> {
    /**
     * Positions in this list are the branch numbers in fromJson, so the names and the when
     * branches must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("projects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Query.Data {
      var _projects: Query.Projects? = null
      // Any selectName result not matched below, including reaching the end of the object, ends
      // the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that Projects can rewind it, and nullable() turns a
          // JSON null into a null projects.
          0 -> _projects =
              Projects.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Query.Data(
        projects = _projects
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Query.Data
    ) {
      writer.name("projects")
      Projects.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.projects)
    }
  }

  object Projects : Adapter<Query.Projects> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Query.Projects {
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
      val onProjectResultOutput = if (possibleTypes("ProjectResultOutput").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding relies on the buffering set up by obj(true) in Data.
        reader.rewind()
        OnProjectResultOutput.fromJson(reader, customScalarAdapters)
      } else null
      // For any other typename, onProjectResultOutput stays null while __typename still records
      // which type arrived.
      return Query.Projects(
        __typename = __typename,
        onProjectResultOutput = onProjectResultOutput
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Query.Projects
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written without opening a new object, so "contents" and "total" follow
      // __typename in the same JSON object.
      if (value.onProjectResultOutput != null) {
        OnProjectResultOutput.toJson(writer, customScalarAdapters, value.onProjectResultOutput)
      }
    }
  }

  object OnProjectResultOutput : Adapter<Query.OnProjectResultOutput> {
    /**
     * "contents" is 0 and "total" is 1, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("contents", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Query.OnProjectResultOutput {
      var _contents: List<Query.Content?>? = null
      var _total: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array whose entries may each be null, with obj() opening each Content
          // object; the list itself is required by the !! below.
          0 -> _contents = Content.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array still passes and yields an empty list, but a missing contents or total
      // field throws NullPointerException at the !!.
      return Query.OnProjectResultOutput(
        contents = _contents!!,
        total = _total!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Query.OnProjectResultOutput
    ) {
      writer.name("contents")
      // Null entries in contents are written back as JSON null through nullable().
      Content.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.contents)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Content : Adapter<Query.Content> {
    /**
     * This order differs from the mutation's OnProjectOutput: here "id" is 0 and "createdAt" is 2,
     * and the branches below follow this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "createdAt", "modifiedAt",
        "name", "rootFolder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Query.Content {
      var _id: String? = null
      var _description: String? = null
      var _createdAt: Any? = null
      var _modifiedAt: Any? = null
      var _name: String? = null
      var _rootFolder: Query.RootFolder? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps createdAt and modifiedAt in whatever JSON shape arrives rather than
          // parsing them into a typed date.
          2 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _modifiedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rootFolder = RootFolder.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except description is asserted with !!, so a Content object missing, for
      // example, name throws NullPointerException and fails the whole list.
      return Query.Content(
        id = _id!!,
        description = _description,
        createdAt = _createdAt!!,
        modifiedAt = _modifiedAt!!,
        name = _name!!,
        rootFolder = _rootFolder!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Query.Content
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("modifiedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.modifiedAt)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("rootFolder")
      RootFolder.obj().toJson(writer, customScalarAdapters, value.rootFolder)
    }
  }

  object RootFolder : Adapter<Query.RootFolder> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Query.RootFolder {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required, so an object without it throws at the !!.
      return Query.RootFolder(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Query.RootFolder
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
