/*
 * Declares the FolderOutput object type by name. The selections read only its non-null id.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Information about a folder
 */
public class FolderOutput {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "FolderOutput").build()
  }
}
