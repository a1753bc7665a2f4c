// Stands in for a Play services scheduled job: work run on its executor.
package jobs;

public final class ScheduledJob implements Runnable {
    public final Object executor;
    public final Runnable work;

    public ScheduledJob(Object executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
