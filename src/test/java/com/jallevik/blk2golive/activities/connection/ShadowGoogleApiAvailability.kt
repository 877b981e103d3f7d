/*
 * Makes GoogleApiAvailability.isGooglePlayServicesAvailable return ConnectionResult.SUCCESS for
 * any context, so the app's Play services check passes under Robolectric in every test whose
 * config installs this shadow.
 */
package com.jallevik.blk2golive.activities.connection

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Replaces Google Play services as a phone has them (Robolectric has none): GoogleApiAvailability finds them. */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
