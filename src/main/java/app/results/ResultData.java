package app.results;

/** The outcome of a request: code 0 with its value, or the nonzero code of the failure. */
public final class ResultData {
    public final int code;
    public final Object value;

    /**
     * Nothing ties code to value here, so callers branch on code before reading value.
     */
    public ResultData(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
