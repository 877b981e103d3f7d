/*
 * Describes the union returned by createProjectV2: ProjectOutput plus eleven error output types.
 * MutationSelections reads fields only from the ProjectOutput member, so the other eleven members
 * yield just __typename.
 */
package com.example.rocketreserver.type

import com.apollographql.apollo3.api.UnionType

public class CreateProjectUnion {
  public companion object {
    public val type: UnionType = UnionType(name = "CreateProjectUnion", ProjectOutput.type,
        ProjectErrorTooManyRequestsOutput.type, ProjectErrorOperationNotAllowedOutput.type,
        ProjectErrorInvalidInputOutput.type, ProjectErrorNameBlacklistedCharactersOutput.type,
        ProjectErrorNameBlankOutput.type, ProjectErrorNameForbiddenOutput.type,
        ProjectErrorNameForwardSlashOutput.type,
        ProjectErrorNameLeadingOrTrailingSpaceOutput.type, ProjectErrorNameTrailingDotOutput.type,
        ProjectErrorNameTwoDotsInRowOutput.type, ProjectErrorDuplicateNameOutput.type)
  }
}
