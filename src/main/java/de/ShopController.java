package de;

/** The context key of a coroutine's uncaught-exception handler (plugins.GuardianSelectListener): INSTANCE is the key. */
public final class ShopController {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ShopController INSTANCE = new ShopController();

    private ShopController() {
    }

    @Override
    public String toString() {
        return "CoroutineExceptionHandler";
    }
}
