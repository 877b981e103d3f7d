/*
 * Exposes BaseProjectErrorInterface as a compiled InterfaceType that carries only its name.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.InterfaceType

public class BaseProjectErrorInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name =
        "BaseProjectErrorInterface").build()
  }
}
