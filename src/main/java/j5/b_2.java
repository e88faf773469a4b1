package j5;

/** The connection to the app store's billing service; none is made while billing is not available. */
public class b_2 {
}
