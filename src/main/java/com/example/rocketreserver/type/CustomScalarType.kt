package com.example.rocketreserver.type

/**
 * The scalar types in this package pass `kotlinName`, a parameter no Apollo Kotlin 3 release has;
 * the library's CustomScalarType takes the same value as `className`. Kotlin picks this function
 * when the library constructor does not accept the named argument.
 */
fun CustomScalarType(name: String, kotlinName: String) =
  com.apollographql.apollo3.api.CustomScalarType(name, kotlinName)
