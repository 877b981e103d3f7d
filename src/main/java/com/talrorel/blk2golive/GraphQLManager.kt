/*
 * Holds one Apollo client whose OkHttp layer attaches the login token to every call, and wraps two
 * operations: fetching a page of projects and creating a project by name. Each suspend method
 * builds the input objects, runs the operation once and returns the raw ApolloResponse, so callers
 * must inspect data and errors themselves.
 */
package com.talrorel.blk2golive

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.okHttpClient
import com.example.rocketreserver.Mutation
import com.example.rocketreserver.Query
import com.example.rocketreserver.type.CreateProjectInput
import com.example.rocketreserver.type.GetProjectsInput
import com.example.rocketreserver.type.ProjectOrderEnum
import com.example.rocketreserver.type.ProjectPageInput
import okhttp3.OkHttpClient

class GraphQLManager {

    val apolloClient: ApolloClient = ApolloClient.Builder()
        .serverUrl("https://api.example/graphql")
        .okHttpClient(
            OkHttpClient.Builder()
                .addInterceptor(GraphQLAuthorizationInceptor())
                .build()
        )
        .build()

    suspend fun getProjectLists(pageNumber: Int = 0): ApolloResponse<Query.Data> {
        val searchPayload = ProjectPageInput(pageNumber, 32)
        // Projects are ordered by modification time, newest first; the second input field is left
        // absent.
        val getProjectsInput = GetProjectsInput(Optional.present(searchPayload), Optional.absent(), Optional.present(ProjectOrderEnum.MODIFIED_AT_DESC))
        return apolloClient.query(Query(Optional.present(getProjectsInput))).execute()
    }

    suspend fun createProject(name: String) : ApolloResponse<Mutation.Data>  {
        // Only the name is sent; the three absent optionals are left out of the variables
        // entirely.
        val createProjectInput = CreateProjectInput(name, Optional.absent(), Optional.absent(), Optional.absent())
        val mutation = Mutation(createProjectInput)
        return apolloClient.mutation(mutation).execute()
    }

}
