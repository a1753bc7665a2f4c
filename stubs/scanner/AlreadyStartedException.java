// Stand-in for the scanner plug-in's AlreadyStartedException (another plug-in).
package scanner;

public class AlreadyStartedException extends Exception {
}
