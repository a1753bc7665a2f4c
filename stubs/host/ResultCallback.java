// Stand-in for a host-side result callback (another plug-in).
package host;

public interface ResultCallback {
}
