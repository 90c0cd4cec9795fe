package geometry;

/**
 * A width and height in pixels.
 */
public final class Dimensions {
    public float width;
    public float height;

    /**
     * The argument is ignored; width and height start at 0.
     */
    public Dimensions(int unused) {}
}
