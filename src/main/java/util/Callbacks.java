package util;

/** Start and stop notifications of a component. */
public interface Callbacks {
    void onStart();

    void onStop();
}
