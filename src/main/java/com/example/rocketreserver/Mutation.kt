/*
 * Defines a GraphQL mutation that creates a project. The Apollo client reads the document text,
 * name and id from the companion constants. It writes the params variable through the variables
 * adapter and parses the reply into the nested Data classes through the response adapter.
 * onProjectOutput is filled only when the returned __typename is ProjectOutput.
 */
package com.example.rocketreserver

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.example.rocketreserver.adapter.Mutation_ResponseAdapter
import com.example.rocketreserver.adapter.Mutation_VariablesAdapter
import com.example.rocketreserver.selections.MutationSelections
import com.example.rocketreserver.type.CreateProjectInput

/**
 * Each instance carries one CreateProjectInput, sent as the non-null $params variable.
 */
data class Mutation(
  val params: CreateProjectInput
) : com.apollographql.apollo3.api.Mutation<Mutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes this instance's params as the JSON variables object sent with the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    Mutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Mutation_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree, typed as the schema's Mutation root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.example.rocketreserver.type.Mutation.type
  ).selections(MutationSelections.__root).build()

  companion object {
    // Fixed identifier of the document text, returned by id().
    const val OPERATION_ID: String =
        "48dcbbc7c6d4f33a49bec6fe3f84022a2f47d9fbb8b5d22b019984855799db1c"

    val OPERATION_DOCUMENT: String
      get() = "mutation Mutation(${'$'}params: CreateProjectInput!) { createProjectV2(params: ${'$'}params) { __typename ... on ProjectOutput { createdAt id description modifiedAt name rootFolder { id } } } }"

    const val OPERATION_NAME: String = "Mutation"
  }

  data class Data(
    val createProjectV2: CreateProjectV2?
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * __typename is always present; onProjectOutput is null for any result type other than
   * ProjectOutput.
   */
  data class CreateProjectV2(
    val __typename: String,
    val onProjectOutput: OnProjectOutput?
  )

  /**
   * Fields selected when the result is a ProjectOutput.
   */
  data class OnProjectOutput(
    val createdAt: Any,
    val id: String,
    val description: String?,
    val modifiedAt: Any,
    val name: String,
    val rootFolder: RootFolder
  )

  data class RootFolder(
    val id: String
  )
}
