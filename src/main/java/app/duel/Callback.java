/*
 * Single-method interface for work that takes no arguments and returns nothing.
 */
package app.duel;

public interface Callback
{
    void execute();
}
