package transition;

/** View changes for API 23 to 28. */
public class ViewUtilsApi23 extends ViewUtilsApi22 {
}
