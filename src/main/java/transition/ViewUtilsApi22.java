package transition;

/** View changes for API 22. */
public class ViewUtilsApi22 extends ViewUtilsBase {
}
