// Stands in for Play services' job executor.
package executors;

public interface JobExecutor {
    void submit(Runnable task);
}
