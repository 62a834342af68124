// Stand-in for datatransport's job service (Google's report transport, not served here): a job it is
// started for finishes at once; u is the static R8 reads before finishing one.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static Object u;

    @Override public boolean onStartJob(JobParameters params) { return false; }
    @Override public boolean onStopJob(JobParameters params) { return false; }
}
