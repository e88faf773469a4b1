package app.hub;

/** A screen that opens a shop's dialog. */
public interface ShopDialogListener {
}
