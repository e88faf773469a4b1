package td;

/** A function of one argument. */
public interface l_2 {
    Object invoke(Object argument);
}
