package com.jallevik.blk2golive.fragments

/**
 * Reloads the scan properties on resume and then checks the cloud upload state of the scan
 * to update the UI accordingly.
 */
internal fun ALCarouselPagerFragment.resumeScanChecks() {
    // Properties load first so the cloud check reads current values.
    getScanProperties()
    checkScanCloudScanResponse()
}
