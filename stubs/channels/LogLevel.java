// Stand-in for another plug-in's log levels (another plug-in).
package channels;

public enum LogLevel {
    WARNING
}
