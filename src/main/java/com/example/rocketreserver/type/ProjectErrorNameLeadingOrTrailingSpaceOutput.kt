/*
 * Builds, once per class load, an Apollo ObjectType named
 * ProjectErrorNameLeadingOrTrailingSpaceOutput that lists BaseProjectErrorInterface.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

class ProjectErrorNameLeadingOrTrailingSpaceOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProjectErrorNameLeadingOrTrailingSpaceOutput")
        .interfaces(listOf(BaseProjectErrorInterface.type)).build()
  }

}
