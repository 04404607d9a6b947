/*
 * Returns a new one-element list holding the use case's current capture type, built afresh on
 * every call.
 */
package usecases;

import java.util.ArrayList;

public final class CaptureTypes {
    private CaptureTypes() {
    }

    /** The capture types a use case streams as: the one of its current config. */
    public static ArrayList of(core.UseCase useCase) {
        ArrayList types = new ArrayList<>();
        types.add(useCase.currentConfig.getCaptureType());
        return types;
    }
}
