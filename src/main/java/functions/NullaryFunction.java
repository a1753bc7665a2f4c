package functions;

/** A function of no argument. */
public interface NullaryFunction {
    Object invoke();
}
