// Stand-in for the scanner plug-in's CameraSetupException (another plug-in).
package scanner;

public class CameraSetupException extends Exception {
}
