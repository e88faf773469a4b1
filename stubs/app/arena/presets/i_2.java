// Stand-in for Play Billing's BillingResult (not served) under its minified name: a = response code (0 = OK), b = debug message.
package app.arena.presets;

public final class i_2 extends BillingResult {
    public final int a;
    public final String b;

    public i_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
