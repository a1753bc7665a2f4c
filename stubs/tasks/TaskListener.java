// Stands in for Play services' task completion listener.
package tasks;

public interface TaskListener {
    void notifyComplete();
}
