// Stand-in for Play services' ConnectionResult (not served) under its minified name: b = the status code, 0 on success.
package i7;

public final class b_2 {
    public final int b;

    public b_2(int statusCode) {
        this.b = statusCode;
    }

    /**
     * Prints the raw number, unlike Play services, which prints the code's name, resolution and
     * message.
     */
    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + b + "}";
    }
}
