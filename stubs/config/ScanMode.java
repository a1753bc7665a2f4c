// Stands in for the scanner plug-in's detection modes (another plug-in).
package config;

public enum ScanMode {
    NORMAL,
    /** A frame with the same codes as the last reported one is not reported again. */
    NO_DUPLICATES
}
