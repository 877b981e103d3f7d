/*
 * Describes one GraphQL query for projects, with an optional GetProjectsInput filter, and the
 * typed shape of its answer. The Apollo runtime builds the request from document(), name() and
 * id(). It writes the variables through serializeVariables and parses the response JSON into Data
 * through adapter(). The nested data classes mirror the fields selected in OPERATION_DOCUMENT, so
 * the classes and the query string must change together.
 */
package com.example.rocketreserver

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.example.rocketreserver.adapter.Query_ResponseAdapter
import com.example.rocketreserver.adapter.Query_VariablesAdapter
import com.example.rocketreserver.selections.QuerySelections
import com.example.rocketreserver.type.GetProjectsInput

/**
 * Optional.Absent is distinct from Optional.Present(null), so an unset params can be told apart
 * from an explicit null.
 */
data class Query(
  val params: Optional<GetProjectsInput> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<Query.Data> {

  data class Data(
    val projects: Projects?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Projects(
    val __typename: String,
    val onProjectResultOutput: OnProjectResultOutput?,
  )

  data class OnProjectResultOutput(
    val contents: List<Content?>,
    val total: Int,
  )

  data class Content(
    val id: String,
    val description: String?,
    val createdAt: Any,
    val modifiedAt: Any,
    val name: String,
    val rootFolder: RootFolder,
  )

  data class RootFolder(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "96881fc79b2a095839e0c5fb539b04d2a6f99b2d297164ca1cc330b26c18a53c"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * ```
     * query Query($params: GetProjectsInput) {
     *   projects(params: $params) {
     *     __typename
     *     ... on ProjectResultOutput {
     *       contents {
     *         id
     *         description
     *         createdAt
     *         modifiedAt
     *         name
     *         rootFolder {
     *           id
     *         }
     *       }
     *       total
     *     }
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = "query Query(${'$'}params: GetProjectsInput) { projects(params: ${'$'}params) { __typename ... on ProjectResultOutput { contents { id description createdAt modifiedAt name rootFolder { id } } total } } }"

    const val OPERATION_NAME: String = "Query"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the Data adapter so it reads and writes an enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = Query_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * QuerySelections.__root lists the selected field tree under the root field named data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.example.rocketreserver.type.Query.type
  )
  .selections(QuerySelections.__root)
  .build()
}
