// Stands in for Play services' TaskCompletionSource: completed once, with a result or an exception.
package tasks;

public class TaskSource {
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * Tells no listeners, unlike Play services.
     */
    public void setResult(Object result) {
        finish();
        this.result = result;
    }

    public void setException(Exception exception) {
        finish();
        this.exception = exception;
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
