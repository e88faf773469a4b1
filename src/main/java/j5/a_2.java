package j5;

/** Marks the screen that takes the results of in-app purchases. */
public interface a_2 {
}
