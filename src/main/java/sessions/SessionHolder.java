package sessions;

/** A session together with the tracker that hears of its failures. */
public final class SessionHolder {
    public final Object session;
    public final Object wanted;

    /**
     * Both fields are fixed here; nothing checks them for null.
     */
    public SessionHolder(Object session, Object wanted) {
        this.session = session;
        this.wanted = wanted;
    }
}
