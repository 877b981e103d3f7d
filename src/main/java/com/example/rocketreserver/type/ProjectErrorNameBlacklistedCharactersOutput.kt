/*
 * Builds, once per class load, an Apollo ObjectType named
 * ProjectErrorNameBlacklistedCharactersOutput that lists BaseProjectErrorInterface.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorNameBlacklistedCharactersOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorNameBlacklistedCharactersOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
