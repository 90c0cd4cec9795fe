package sheetinsets;

/** Stand-in for the material library's bottom sheet insets handler. */
public final class SheetInsetsHandler {
    public Object behavior;
    public boolean handleGestureInsets;
}
