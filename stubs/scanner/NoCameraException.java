// Stand-in for the scanner plug-in's NoCameraException (another plug-in).
package scanner;

public class NoCameraException extends Exception {
}
