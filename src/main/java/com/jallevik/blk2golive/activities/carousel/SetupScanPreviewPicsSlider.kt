/*
 * Passes the image path unchanged to the image preview screen.
 */
package com.jallevik.blk2golive.activities.carousel

suspend fun ALCarouselScanItemDetailsActivity.setupScanPreviewPicsSlider(imagePath : String){
           showImagePreviewActivity(imagePath)
    }
