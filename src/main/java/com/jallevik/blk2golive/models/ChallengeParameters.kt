/*
 * Declares a Kotlin singleton with no members, so it holds no state.
 */
package com.jallevik.blk2golive.models

object ChallengeParameters
