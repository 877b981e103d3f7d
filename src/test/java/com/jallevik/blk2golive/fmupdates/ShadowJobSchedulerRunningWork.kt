/*
 * Shadows the platform JobSchedulerImpl for tests that name it in @Config. enqueue still records
 * the job through the Robolectric parent and returns its result. It also posts to the main looper
 * the creation of the job's service, whose onHandleWork then gets the work's intent on one shared
 * daemon thread.
 */
package com.jallevik.blk2golive.fmupdates

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.app.Service
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import java.util.concurrent.Executors

/**
 * The phone's job scheduler, which Robolectric only records: work the app enqueues for a
 * JobIntentService (SignalRIntentService) runs on that service, one item at a time off the main
 * thread, as the system runs it.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class ShadowJobSchedulerRunningWork : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        val intent: Intent = work.intent
        Handler(Looper.getMainLooper()).post {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<Service>).create().get()
            // Each work item gets a newly created service, and onHandleWork is reached by
            // reflection.
            val handle = service.javaClass.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            worker.execute { handle.invoke(service, intent) }
        }
        return super.enqueue(job, work)
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { Thread(it, "job-intent-service").apply { isDaemon = true } }
    }
}
