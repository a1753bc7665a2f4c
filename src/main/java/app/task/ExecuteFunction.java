package app.task;

/** The function an ExecuteRequestBuilder's request runs. */
public interface ExecuteFunction {
}
