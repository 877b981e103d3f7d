/*
 * Describes the selection set for the projects query. The query takes a params variable and
 * returns a union whose ProjectResultOutput member holds a page of projects and a total count. The
 * lists nest from __root through __projects, __onProjectResultOutput and __contents down to
 * __rootFolder. Each one is declared above its user because object initializers run in order.
 */
package com.example.rocketreserver.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.example.rocketreserver.type.DateTime
import com.example.rocketreserver.type.FolderOutput
import com.example.rocketreserver.type.GraphQLID
import com.example.rocketreserver.type.GraphQLInt
import com.example.rocketreserver.type.GraphQLString
import com.example.rocketreserver.type.ProjectOutput
import com.example.rocketreserver.type.ProjectsUnion

internal object QuerySelections {
  private val __rootFolder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * These are the fields read for each project. Only description may be null, and rootFolder
   * carries just its id.
   */
  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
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
   * contents is a non-null list, but its elements are not marked notNull, so single entries may be
   * null. total is a non-null Int.
   */
  private val __onProjectResultOutput: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contents",
      type = ProjectOutput.type.list().notNull()
    ).selections(__contents)
    .build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Any union member other than ProjectResultOutput yields only __typename.
   */
  private val __projects: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProjectResultOutput",
      possibleTypes = listOf(
        "ProjectResultOutput"
      )
    ).selections(__onProjectResultOutput)
    .build()
  )

  /**
   * projects may be null, since ProjectsUnion.type is not wrapped in notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "projects",
      type = ProjectsUnion.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()
    ))
    .selections(__projects)
    .build()
  )
}
