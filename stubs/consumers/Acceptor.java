// Stands in for androidx.core's Consumer: accepts a value.
package consumers;

public interface Acceptor {
    void accept(Object value);
}
