package adevents;

/** Stand-in for the Audience Network ad event reporter; there is nowhere to report to here. */
public final class AdEventListener {
}
