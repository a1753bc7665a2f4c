// Stand-in for the printing plug-in's result callback (another plug-in).
package printing;

public interface PrintCallback {
    void onResult(PrintJobHolder job, boolean completed, String error);
}
