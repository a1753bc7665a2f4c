// Stand-in for a future's completer (CameraX's concurrent helpers): holds the value it is given.
package futures;

public class ResultCompleter {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }
}
