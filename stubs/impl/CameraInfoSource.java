package impl;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Stand-in for the camera device: its id, its sensor's active area and the sizes it outputs by image format, as given. */
public final class CameraInfoSource {
    private final String cameraId;
    private final Rect sensorRect;
    private final Map sizesByFormat;

    public CameraInfoSource(String cameraId, Rect sensorRect, Map sizesByFormat) {
        this.cameraId = cameraId;
        this.sensorRect = sensorRect;
        this.sizesByFormat = sizesByFormat;
    }

    public String getCameraId() {
        return cameraId;
    }

    public Rect getSensorRect() {
        return sensorRect;
    }

    public List getOutputSizes(int format) {
        return (List) sizesByFormat.getOrDefault(format, Collections.emptyList());
    }
}
