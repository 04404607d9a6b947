/*
 * Reads Q and R as different types for two unrelated jobs. j0 wires an event channel to a
 * StreamHandler, and U filters camera output sizes by the sensor size. Each job needs the
 * constructor that filled Q and R to match, or its casts throw.
 */
package com.squareup.wire;

import android.util.Size;

import java.util.ArrayList;

import messaging.BinaryMessenger;
import messaging.JsonMethodCodec;
import messaging.StreamHandler;

import org.json.JSONObject;

/**
 * Merged holder; Q and R hold what each constructor is given. As an event channel Q is the
 * messenger and R the channel name; as a resolution filter Q is the CameraInfo and R the sensor
 * size; otherwise Q holds a target, such as a surface processor.
 */
public final class m_2 {
    public Object Q;
    public Object R;

    public m_2(Object target) {
        Q = target;
    }

    public m_2(BinaryMessenger messenger, String name) {
        Q = messenger;
        R = name;
    }

    public m_2(impl.CameraInfo cameraInfo, Size sensorSize) {
        Q = cameraInfo;
        R = sensorSize;
    }

    /**
     * Registers handler for this event channel: "listen" from Dart gives it a sink that sends each
     * event to Dart on the same channel, and "cancel" stops it.
     */
    public void j0(StreamHandler handler) {
        BinaryMessenger messenger = (BinaryMessenger) Q;
        String name = (String) R;
        // Every incoming message is decoded as JSON and answered with null, whatever its method
        // is.
        messenger.setMessageHandler(name, (message, reply) -> {
            Object call = JsonMethodCodec.INSTANCE.decodeMessage(message);
            // A message that is not a JSON object gets an empty method name, so it neither starts
            // nor stops the handler.
            String method = call instanceof JSONObject ? ((JSONObject) call).optString("method") : "";
            if (method.equals("listen")) {
                // Each event is encoded as JSON and sent back on the same channel name, with no
                // reply expected.
                handler.Q(event -> messenger.send(name, JsonMethodCodec.INSTANCE.encodeMessage(event), null));
            } else if (method.equals("cancel")) {
                handler.x();
            }
            reply.reply(null);
        });
    }

    /** The camera's output sizes for the config's input format that fit within the sensor. */
    public ArrayList U(impl.UseCaseConfig config) {
        Size sensor = (Size) R;
        ArrayList sizes = new ArrayList<>();
        for (Object item : ((impl.CameraInfo) Q).source.getOutputSizes(config.getInputFormat())) {
            Size size = (Size) item;
            // With a null sensor, every size passes. Otherwise both sides must fit: 4000x3000
            // passes against a 4032x3024 sensor, but 4096x2160 does not.
            if (sensor == null || size.getWidth() <= sensor.getWidth() && size.getHeight() <= sensor.getHeight()) {
                sizes.add(size);
            }
        }
        return sizes;
    }
}
