/*
 * Describes the selection set Apollo uses for the createProjectV2 mutation, as a tree of compiled
 * fields built once when the object is first used. __root is the only public entry. It nests
 * __createProjectV2, which nests __onProjectOutput, which nests __rootFolder. Kotlin runs object
 * property initializers top to bottom, so each list must stay declared above the list that uses
 * it.
 */
package com.example.rocketreserver.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.example.rocketreserver.type.CreateProjectUnion
import com.example.rocketreserver.type.DateTime
import com.example.rocketreserver.type.FolderOutput
import com.example.rocketreserver.type.GraphQLID
import com.example.rocketreserver.type.GraphQLString

internal object MutationSelections {
  private val __rootFolder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Only description may be null here. rootFolder is a nested object from which just its non-null
   * id is read.
   */
  private val __onProjectOutput: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "modifiedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rootFolder",
      type = FolderOutput.type.notNull()
    ).selections(__rootFolder)
    .build()
  )

  /**
   * __typename is always selected so the union member can be told apart. The fragment's fields are
   * read only when that name is ProjectOutput.
   */
  private val __createProjectV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectOutput",
      possibleTypes = listOf(
        "ProjectOutput"
      )
    ).selections(__onProjectOutput)
    .build()
  )

  /**
   * The params argument is bound to the operation variable of the same name. The field type has no
   * notNull, so the whole result may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createProjectV2",
      type = CreateProjectUnion.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()
    ))
    .selections(__createProjectV2)
    .build()
  )
}
