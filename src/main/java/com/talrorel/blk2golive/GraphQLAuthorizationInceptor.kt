/*
 * Adds the stored login id token to each outgoing request as an Authorization header, then passes
 * the request down the OkHttp chain.
 */
package com.talrorel.blk2golive

import com.jallevik.blk2golive.core.ALLoginManager
import okhttp3.Interceptor
import okhttp3.Response

class GraphQLAuthorizationInceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val token = ALLoginManager.getHxDRLoginResponse()?.authenticationResult?.idToken
        // With no stored login or token, the request goes out unchanged.
        if (token != null) {
            requestBuilder.addHeader("Authorization", token)
        }
        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
