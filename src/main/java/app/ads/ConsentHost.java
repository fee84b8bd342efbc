package app.ads;

/**
 * Told once consent gathering is over, whether ads may be requested or not.
 */
public interface ConsentHost {
    void complete();
}
