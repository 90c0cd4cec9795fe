package availability;

/** Stand-in for Google Play services' availability checker. */
public final class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();
}
