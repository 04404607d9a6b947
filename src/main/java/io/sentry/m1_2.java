/*
 * Packs many small, unrelated roles into one class. The final int P picks the role, and each
 * constructor stores that role's collaborators in Q and R. Each method casts Q and R to the types
 * its role expects, so a method only works on an instance built by the matching constructor. One
 * group of methods writes JSON through a stream writer held in Q and returns this so calls can be
 * chained. Other methods forward key events and binary messages to channels, fan platform-view
 * calls out to two delegates, resolve camera stream specs, scan child views against bound flags,
 * and serve as success and failure callbacks that branch on P.
 */
package io.sentry;

import util.Preconditions;
import util.TargetNames;
import util.ValueBox;

import startup.Initializer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.io.Writer;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged implementation of several small roles (JSON object writer, Flutter channel handlers,
 * camera stream resolution, view-bounds lookup and others); {@link #P} selects the role.
 */
public final class m1_2 implements futures.FutureCallback, bridge.ClosedListener, messaging.StreamHandler, flow.Flow,
        keyboard.KeyResponder, messaging.BinaryMessageHandler, work.Launcher, io.flutter.plugin.platform.h_2,
        ObjectWriter {

    /**
     * Shared instance created lazily by v(). It is volatile so that the double-checked locking in
     * v() hands other threads a fully built object. It is built with kind 0, which takes the
     * default branch of m1_2(int) and holds two CopyOnWriteArraySets.
     */
    public static volatile m1_2 S;
    public static keyboard.KeyMap T;
    /**
     * Role selector. Every constructor sets it, and e(), z() and m1_2(int) switch on it.
     */
    public final int P;
    /**
     * Primary collaborator, whose type depends on P. It is not final because Q(sink) and x()
     * replace it after construction.
     */
    public Object Q;
    /**
     * Secondary collaborator. It is null after the two-argument constructor and the (int, boolean)
     * constructor.
     */
    public Object R;

    public m1_2(int kind, Object target) {
        P = kind;
        Q = target;
        R = null;
    }

    /**
     * Builds a fresh map holding the five text-editing values under fixed keys, with the ints
     * boxed. Nothing is checked, so values such as -1 pass through exactly as given.
     */
    public static HashMap q(String text, int selectionBase, int selectionExtent, int composingBase,
            int composingExtent) {
        HashMap textEditingState = new HashMap<>();
        textEditingState.put("text", text);
        textEditingState.put("selectionBase", selectionBase);
        textEditingState.put("selectionExtent", selectionExtent);
        textEditingState.put("composingBase", composingBase);
        textEditingState.put("composingExtent", composingExtent);
        return textEditingState;
    }

    public static m1_2 v() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (S == null) {
            synchronized (m1_2.class) {
                if (S == null) {
                    S = new m1_2(0);
                }
            }
        }
        return S;
    }

    /** Counts how many chunks of {@code numChunks} items are needed for {@code size} items. */
    public static int w(int size, int numChunks) {
        // For numChunks of 1 or more the result is size divided by numChunks, rounded up. For
        // example, 5 items with numChunks 2 give 3, as the single item left over needs a chunk.
        int current = 0;
        int count = 0;
        for (int i = 0; i < size; i++) {
            // current counts the items in the open chunk, and reaching numChunks closes that
            // chunk. With numChunks 2 and size 5, chunks close after items 2 and 4, which leaves
            // count 2 and current 1 when the loop ends.
            if (++current == numChunks) {
                count++;
                current = 0;
            } else if (current > numChunks) {
                // Reached only when numChunks is 0 or less. For positive values current resets to
                // 0 on reaching numChunks and so never exceeds it. In this branch each item closes
                // a chunk and current restarts at 1.
                count++;
                current = 1;
            }
        }
        // After the loop, current holds the items of a partial last chunk, which adds one more
        // count. When numChunks is 0 or less every item counts and one more is added: size 3
        // gives 4, and size 0 gives 1.
        return current > 0 || current + 1 > numChunks ? count + 1 : count;
    }

    /**
     * Writes a boolean or a null. A null value goes to writer.o(); otherwise writer.z() and then
     * writer.a() run before the literal true or false is written to writer.P. A checked exception
     * from the Writer escapes through rethrow without being wrapped.
     */
    @Override
    public ObjectWriter A(Boolean value) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) Q;
            if (value == null) {
                writer.o();
            } else {
                writer.z();
                writer.a();
                writer.P.write(value ? "true" : "false");
            }
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Tests one child view against a fixed flag mask. The parent edges and the child's edges are
     * copied into the BoundFlags held in R, and the result of matches() is returned.
     */
    public boolean B(View view) {
        bounds.BoundsCallback recyclerView = (bounds.BoundsCallback) Q;
        int parentStart = recyclerView.getParentStart();
        int parentEnd = recyclerView.getParentEnd();
        int childStart = recyclerView.getChildStart(view);
        int childEnd = recyclerView.getChildEnd(view);
        // t() writes into this same BoundFlags object, so its fields only ever reflect the most
        // recent check.
        bounds.BoundFlags flags = (bounds.BoundFlags) R;
        flags.parentStart = parentStart;
        flags.parentEnd = parentEnd;
        flags.childStart = childStart;
        flags.childEnd = childEnd;
        flags.flags = 24579;
        return flags.matches();
    }

    public ObjectWriter C() {
        ((io.sentry.vendor.gson.stream.JsonWriter) Q).o();
        return this;
    }

    /**
     * Returns at once. A new Handler on the main looper posts a core.Task of kind 12 that carries
     * this and args, so the work runs later on the main thread.
     */
    public void D(Map args) {
        new Handler(Looper.getMainLooper()).post(new core.Task(12, this, args));
    }

    /**
     * Only records the member name in writer.V and writes nothing. It rejects a null name, a
     * second name while writer.V is still set, and a writer whose R is 0, which the message calls
     * closed.
     */
    @Override
    public ObjectWriter F(String name) {
        io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) Q;
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (writer.V != null) {
            throw new IllegalStateException();
        }
        if (writer.R == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.V = name;
        return this;
    }

    /**
     * Same sequence as A(Boolean) but for a primitive, so there is no null branch.
     */
    @Override
    public ObjectWriter G(boolean value) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) Q;
            writer.z();
            writer.a();
            writer.P.write(value ? "true" : "false");
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Closes an object opened by r(). The three arguments go to writer.c unchanged, and no
     * exception is caught here.
     */
    @Override
    public ObjectWriter K() {
        ((io.sentry.vendor.gson.stream.JsonWriter) Q).c(3, 5, '}');
        return this;
    }

    /**
     * Replaces whatever Q held with the sink; x() sets the same field back to null.
     */
    @Override
    public void Q(messaging.EventSink sink) {
        Q = sink;
    }

    /**
     * Gives the same listener to both delegates: Q's W.a and R's U.a.
     */
    @Override
    public void a(io.flutter.view.l_2 listener) {
        ((io.flutter.plugin.platform.k) Q).W.a = listener;
        ((io.flutter.plugin.platform.j_2) R).U.a = listener;
    }

    /**
     * Calls R's g(id) before Q's b(id) and returns only Q's answer. g(int) uses the same R-then-Q
     * order, while j() calls Q first.
     */
    @Override
    public boolean b(int id) {
        ((io.flutter.plugin.platform.j_2) R).g(id);
        return ((io.flutter.plugin.platform.k) Q).b(id);
    }

    @Override
    public ObjectWriter c(long value) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) Q;
            writer.z();
            writer.a();
            writer.P.write(Long.toString(value));
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Accepts any Number and checks its toString text. The spellings -Infinity, Infinity and NaN
     * are rejected unless writer.U is set through s(); for example Double.NaN fails while U is
     * false. The check runs after writer.z() but before writer.a(). Any other text, such as a
     * BigDecimal's string form, is appended as it stands.
     */
    @Override
    public ObjectWriter d(Number value) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) Q;
            if (value == null) {
                writer.o();
            } else {
                writer.z();
                String text = value.toString();
                if (!writer.U && (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN"))) {
                    throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
                }
                writer.a();
                writer.P.append(text);
            }
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Success callback whose meaning depends on P. For kind 1 the data is ignored: the Completer
     * in Q is set to null and the boolean result goes to Preconditions.checkState.
     */
    @Override
    public void e(Object data) {
        switch (P) {
            case 1:
                {
                    Preconditions.checkState(null, ((concurrent.Completer) Q).set(null));
                    return;
                }
            case 13:
                {
                    processing.Output output = (processing.Output) data;
                    processing.SurfaceProcessor processor =
                            (processing.SurfaceProcessor) ((com.squareup.wire.m_2) R).Q;
                    // Once the processor is released no task is queued, so the output is closed
                    // here instead of being passed on.
                    if (processor.released.get()) {
                        output.close();
                    } else {
                        core.Task task = new core.Task(19, processor, output);
                        processor.execute(task, new runnables.Action(14, output));
                    }
                    return;
                }
            // Every P other than 1 and 13 lands here. It mirrors case 13 but reaches the processor
            // through R's value field and queues a core.Task of kind 23.
            default:
                {
                    processing.Output output = (processing.Output) data;
                    dualprocessing.DualSurfaceProcessor processor =
                            (dualprocessing.DualSurfaceProcessor) ((holders.Holder) R).value;
                    if (processor.released.get()) {
                        output.close();
                    } else {
                        core.Task task = new core.Task(23, processor, output);
                        processor.execute(task, new runnables.Action(14, output));
                    }
                    return;
                }
        }
    }

    /**
     * Decodes the message with the codec of the channel in R and passes the result to the handler
     * in Q. The handler gets a reply wrapper of kind 23 that holds this and the callback.
     */
    @Override
    public void f(ByteBuffer message, dart.BinaryReply callback) {
        channels.MessageChannel channel = (channels.MessageChannel) R;
        try {
            messaging.MessageHandler handler = (messaging.MessageHandler) Q;
            messaging.MessageCodec codec = (messaging.MessageCodec) channel.codec;
            Object decodedMessage = codec.decodeMessage(message);
            handler.onMessage(decodedMessage, new io.sentry.internal.debugmeta.c_2(this, callback, 23, false));
        } catch (RuntimeException e) {
            // A RuntimeException from decoding or from the handler is logged under the channel's
            // name and answered with null, so the callback still gets a reply.
            Log.e("BasicMessageChannel#" + (String) channel.name, "Failed to handle message", e);
            callback.reply(null);
        }
    }

    @Override
    public void g(int id) {
        ((io.flutter.plugin.platform.j_2) R).g(id);
        ((io.flutter.plugin.platform.k) Q).g(id);
    }

    /**
     * Same as d(Number) but tests the double itself with isNaN and isInfinite. Double.toString
     * writes 0.1 as 0.1 and 1e10 as 1.0E10.
     */
    @Override
    public ObjectWriter h(double value) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) Q;
            writer.z();
            if (!writer.U && (Double.isNaN(value) || Double.isInfinite(value))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
            }
            writer.a();
            writer.P.append(Double.toString(value));
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Forwards a key event as a twelve-entry map over the channel held by the delegate's target.
     * The caller's callback is wrapped in a ReplyAdapter of kind 12, which is then wrapped in one
     * of kind 16, and that outer adapter goes to send.
     */
    @Override
    public void i(KeyEvent event, keyevents.ResultCallback callback) {
        int action = event.getAction();
        // only key down and key up are forwarded
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            callback.onResult(false);
            return;
        }
        // The combiner in R is reached only for key down and key up, so other actions return false
        // without touching it.
        Character character = ((keyboard.CharacterCombiner) R).combine(event.getUnicodeChar());
        // After the filter above, any action that is not key down is key up.
        boolean isKeyUp = action != KeyEvent.ACTION_DOWN;
        core.ReplyAdapter replyAdapter = new core.ReplyAdapter(12, callback);
        bridge.Delegate delegate = (bridge.Delegate) Q;
        HashMap encoded = new HashMap<>();
        encoded.put("type", isKeyUp ? "keyup" : "keydown");
        encoded.put("keymap", "android");
        encoded.put("flags", event.getFlags());
        // getUnicodeChar(0) gives the character with no meta state applied, while codePoint uses
        // the event's own meta state. Shift with the a key, for example, can give a and A.
        encoded.put("plainCodePoint", event.getUnicodeChar(0));
        encoded.put("codePoint", event.getUnicodeChar());
        encoded.put("keyCode", event.getKeyCode());
        encoded.put("scanCode", event.getScanCode());
        encoded.put("metaState", event.getMetaState());
        encoded.put("character", character.toString());
        encoded.put("source", event.getSource());
        encoded.put("deviceId", event.getDeviceId());
        encoded.put("repeatCount", event.getRepeatCount());
        core.ReplyAdapter reply = new core.ReplyAdapter(16, replyAdapter);
        ((channels.MessageChannel) delegate.target).send(encoded, reply);
    }

    @Override
    public void j() {
        ((io.flutter.plugin.platform.k) Q).j();
        ((io.flutter.plugin.platform.j_2) R).j();
    }

    /**
     * Runs writer.z() and writer.a(), then appends a newline character to writer.P.
     */
    @Override
    public ObjectWriter k() {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) Q;
            writer.z();
            writer.a();
            writer.P.append("\n");
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Removes the subscription held in Q from the map found in R's R field.
     */
    @Override
    public void l(bridge.Session session) {
        ((Map) ((io.sentry.internal.debugmeta.c_2) R).R).remove((bridge.Subscription) Q);
    }

    /**
     * Like A(Boolean) but for text, which goes to writer.u(value). There is no try block here.
     */
    @Override
    public ObjectWriter m(String value) {
        io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) Q;
        if (value == null) {
            writer.o();
        } else {
            writer.z();
            writer.a();
            writer.u(value);
        }
        return this;
    }

    /**
     * Collects the upstream flow in Q through a ForwardingCollector. That collector gets a fresh
     * ObjectRef, the downstream collector and the transform in R.
     */
    @Override
    public Object n(FlowCollector collector, Continuation continuation) {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        flow.ForwardingCollector forwardingCollector =
                new flow.ForwardingCollector(ref, collector, (channels.Transform) R);
        Object result = ((io.sentry.internal.debugmeta.c_2) Q).n(forwardingCollector, continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the coroutine can resume later; any
        // completed result is replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Adds a channel-name and message entry to the set in R. An entry equal to one already there
     * is not added again.
     */
    public void o(String channelName, String message) {
        io.sentry.protocol.u_2 entry = new io.sentry.protocol.u_2(channelName, message);
        ((CopyOnWriteArraySet) R).add(entry);
    }

    /**
     * Returns a spec for each attached and each new use case, together with a limit. Attached use
     * cases keep their current specs unless the surface combination suggests new ones for them.
     * The limit is the suggestion's limit, or Integer.MAX_VALUE when appUseCases is empty.
     */
    public streams.StreamSpecResult p(int targetRotation, impl.CameraInfo cameraInfoInternal, ArrayList appUseCases,
            ArrayList cameraUseCases, impl.CameraConfig cameraConfig, Range targetFrameRate,
            boolean preferHigherFpsOverStabilization) {
        Intrinsics.checkNotNullParameter(cameraInfoInternal, "cameraInfoInternal");
        Intrinsics.checkNotNullParameter(cameraConfig, "cameraConfig");
        Intrinsics.checkNotNullParameter(targetFrameRate, "targetFrameRate");
        impl.CameraInfoSource cameraInfoSource = cameraInfoInternal.source;
        String cameraId = cameraInfoSource.getCameraId();
        Intrinsics.checkNotNullExpressionValue(cameraId, "getCameraId(...)");
        Map useCaseSpecs = new LinkedHashMap<>();
        Map surfaceInfoToUseCase = new LinkedHashMap<>();
        // Every attached use case must carry a stream spec and a resolution. R is checked inside
        // this loop, so an empty cameraUseCases list never reaches that check here.
        for (core.UseCase cameraUseCase : (ArrayList<core.UseCase>) cameraUseCases) {
            impl.StreamSpec attachedStreamSpec = cameraUseCase.attachedStreamSpec;
            if (attachedStreamSpec == null) {
                throw new IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.");
            }
            camera2.SupportedCombinations supportedCombinations = (camera2.SupportedCombinations) R;
            if (supportedCombinations == null) {
                throw new IllegalStateException("Required value was null.");
            }
            int imageFormat = cameraUseCase.currentConfig.getInputFormat();
            Size resolution = attachedStreamSpec.resolution;
            if (resolution == null) {
                throw new IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.");
            }
            impl.CaptureType captureType = cameraUseCase.currentConfig.getCaptureType();
            camera2.SurfaceCombination surfaceCombination =
                    (camera2.SurfaceCombination) supportedCombinations.byCameraId.get(cameraId);
            boolean cameraFound = surfaceCombination != null;
            Preconditions.checkArgument("No such camera id in supported combination list: " + cameraId, cameraFound);
            impl.SizeDefinition sizeDefinition = surfaceCombination.getSizeDefinition(imageFormat);
            impl.SurfaceConfig attachedSurfaceConfig = util.SurfaceConfigs.create(imageFormat, resolution, sizeDefinition,
                    targetRotation, impl.ConfigSource.CAPTURE_SESSION_TABLES, captureType);
            ArrayList captureTypes = usecases.CaptureTypes.of(cameraUseCase);
            // Missing options fall back to 0 for the maximum frame rate, to the default range for
            // the frame-rate range, and to false for the stream use case flag.
            int maxFrameRate = (Integer) cameraUseCase.currentConfig.retrieveOption(
                    impl.UseCaseConfig.OPTION_MAX_FRAME_RATE, 0);
            Range expectedFrameRateRange = (Range) cameraUseCase.currentConfig.retrieveOption(
                    impl.UseCaseConfig.OPTION_FRAME_RATE_RANGE, impl.StreamSpec.DEFAULT_FRAME_RATE_RANGE);
            if (expectedFrameRateRange == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            boolean attachedSurfaceStreamUseCases = ((Boolean) cameraUseCase.currentConfig.retrieveOption(
                    impl.UseCaseConfig.OPTION_STREAM_USE_CASE_FLAG, Boolean.FALSE)).booleanValue();
            core.FrameRateOption frameRateSelectionOption = attachedStreamSpec.frameRateOption;
            options.Config config = attachedStreamSpec.implementationOptions;
            impl.AttachedSurfaceInfo surfaceInfo = new impl.AttachedSurfaceInfo(attachedSurfaceConfig,
                    imageFormat, resolution, frameRateSelectionOption, captureTypes, config, maxFrameRate,
                    expectedFrameRateRange, attachedSurfaceStreamUseCases);
            // Both maps are LinkedHashMaps, so they keep the order of cameraUseCases.
            surfaceInfoToUseCase.put(surfaceInfo, cameraUseCase);
            useCaseSpecs.put(cameraUseCase, attachedStreamSpec);
        }
        // first maps each use case to its spec and second maps each surface info to its use case.
        // The pair only groups them until they are read back below.
        Pair attachedSurfaceInfo = new Pair<>(useCaseSpecs, surfaceInfoToUseCase);
        Object second = attachedSurfaceInfo.second;
        Intrinsics.checkNotNullExpressionValue(second, "second");
        Map attachedUseCasesBySurface = (Map) second;
        // The config policy comes from cameraConfig and defaults to DEFAULT. The factory held in Q
        // builds the config pairs for the app use cases.
        HashMap configPairs = streams.StreamSpecs.collectConfigPairs(appUseCases,
                (impl.ConfigPolicy) cameraConfig.retrieveOption(impl.CameraConfigOptions.OPTION_CONFIG_POLICY,
                        impl.ConfigPolicy.DEFAULT),
                (camera2.UseCaseConfigFactory) Q, targetFrameRate);
        String cameraId2 = cameraInfoSource.getCameraId();
        Intrinsics.checkNotNullExpressionValue(cameraId2, "getCameraId(...)");
        Map suggestedSpecs = new LinkedHashMap<>();
        int min;
        if (!appUseCases.isEmpty()) {
            LinkedHashMap useCaseConfigToAppUseCaseMap = new LinkedHashMap<>();
            LinkedHashMap newUseCaseConfigs = new LinkedHashMap<>();
            Rect sensorRect = null;
            try {
                sensorRect = cameraInfoSource.getSensorRect();
            } catch (NullPointerException e) {
                // no sensor rect available; continue without it
            }
            // sensorSize stays null when no sensor rect is available, and the resolution filter is
            // built either way.
            Size sensorSize = sensorRect != null ? geometry.Sizes.fromRect(sensorRect) : null;
            com.squareup.wire.m_2 supportedResolutionsFilter = new com.squareup.wire.m_2(cameraInfoInternal, sensorSize);
            boolean attachedSurfaceStreamUseCases = false;
            // Each app use case needs a config pair. Its merged config maps back to the use case
            // and to the filtered resolutions, and any merged config with stream mode 2 sets the
            // flag for the whole call.
            for (core.UseCase appUseCase : (ArrayList<core.UseCase>) appUseCases) {
                Object option = configPairs.get(appUseCase);
                if (option == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                streams.ConfigPair configPair = (streams.ConfigPair) option;
                impl.UseCaseConfig mergedConfig =
                        appUseCase.mergeConfigs(cameraInfoInternal, configPair.extendedConfig, configPair.defaultConfig);
                Intrinsics.checkNotNullExpressionValue(mergedConfig, "mergeConfigs(...)");
                useCaseConfigToAppUseCaseMap.put(mergedConfig, appUseCase);
                newUseCaseConfigs.put(mergedConfig, supportedResolutionsFilter.U(mergedConfig));
                if (mergedConfig.getStreamMode() == 2) {
                    attachedSurfaceStreamUseCases = true;
                }
            }
            // Checked again here because this branch can run with no attached use cases at all.
            camera2.SupportedCombinations supportedSurfaceCombination = (camera2.SupportedCombinations) R;
            if (supportedSurfaceCombination == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Set attachedUseCaseConfigs = attachedUseCasesBySurface.keySet();
            ArrayList attachedUseCaseConfigsList = new ArrayList<>(attachedUseCaseConfigs);
            // Stops at the first video capture use case; an empty iterator leaves hasVideoCapture
            // false.
            Iterator iterator = appUseCases.iterator();
            boolean hasVideoCapture;
            while (true) {
                if (!iterator.hasNext()) {
                    hasVideoCapture = false;
                    break;
                }
                if (streams.StreamSpecs.isVideoCapture((core.UseCase) iterator.next())) {
                    hasVideoCapture = true;
                    break;
                }
            }
            Preconditions.checkArgument("No new use cases to be bound.", !newUseCaseConfigs.isEmpty());
            camera2.SurfaceCombination surfaceCombination =
                    (camera2.SurfaceCombination) supportedSurfaceCombination.byCameraId.get(cameraId2);
            boolean cameraFound = surfaceCombination != null;
            Preconditions.checkArgument("No such camera id in supported combination list: " + cameraId2, cameraFound);
            impl.StreamSpecSuggestion suggestedStreamSpecsAndConfigs = surfaceCombination.suggestStreamSpecs(
                    targetRotation, attachedUseCaseConfigsList, newUseCaseConfigs, attachedSurfaceStreamUseCases,
                    hasVideoCapture, preferHigherFpsOverStabilization);
            // Maps each suggested spec back from its merged config to the app use case and throws
            // if any config has no spec.
            for (Map.Entry entry : (Set<Map.Entry>) useCaseConfigToAppUseCaseMap.entrySet()) {
                Object value = entry.getValue();
                Object key = entry.getKey();
                Object spec = suggestedStreamSpecsAndConfigs.newSpecs.get(key);
                if (spec == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                suggestedSpecs.put(value, spec);
            }
            // Only suggestions keyed by a surface info built in the first loop are copied back to
            // their use case; other keys are skipped.
            for (Map.Entry entry : (Set<Map.Entry>) suggestedStreamSpecsAndConfigs.attachedSpecs.entrySet()) {
                if (attachedUseCasesBySurface.containsKey(entry.getKey())) {
                    Object useCase = attachedUseCasesBySurface.get(entry.getKey());
                    if (useCase == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    suggestedSpecs.put(useCase, entry.getValue());
                }
            }
            min = suggestedStreamSpecsAndConfigs.limit;
        } else {
            min = Integer.MAX_VALUE;
        }
        Object first = attachedSurfaceInfo.first;
        Intrinsics.checkNotNullExpressionValue(first, "first");
        Map currentSpecs = (Map) first;
        // Suggestions overwrite the current specs. For example, attached use case A with spec s1
        // and suggested spec s2 ends up with s2.
        AbstractMap resultMap = new LinkedHashMap<>(currentSpecs);
        resultMap.putAll(suggestedSpecs);
        return new streams.StreamSpecResult(resultMap, min);
    }

    /**
     * Opens an object. It runs writer.z() and writer.a(), pushes the scope value onto the int
     * stack in writer.Q and writes {.
     */
    @Override
    public ObjectWriter r() {
        try {
            io.sentry.vendor.gson.stream.JsonWriter writer = (io.sentry.vendor.gson.stream.JsonWriter) Q;
            writer.z();
            writer.a();
            int stackSize = writer.R;
            int[] stack = writer.Q;
            // grow the scope stack when full
            if (stackSize == stack.length) {
                // Doubling keeps pushes amortized, so a full stack of length 4 becomes 8 before
                // the push.
                writer.Q = Arrays.copyOf(stack, stackSize * 2);
            }
            // Scope 3 is the value K() passes back when closing with '}'.
            writer.Q[writer.R++] = 3;
            writer.P.write('{');
            return this;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void s(boolean value) {
        ((io.sentry.vendor.gson.stream.JsonWriter) Q).U = value;
    }

    /**
     * Returns the first child that matches flags1, otherwise the last child that matches flags2,
     * otherwise null. The parent edges are read once before the loop, and R is the same BoundFlags
     * that B uses.
     */
    public View t(int start, int end, int flags1, int flags2) {
        bounds.BoundsCallback layout = (bounds.BoundsCallback) Q;
        int boundsStart = layout.getParentStart();
        int boundsEnd = layout.getParentEnd();
        int index = start;
        // Indexes run from start toward end, excluding end. Start 0 and end 3 visit 0, 1 and 2;
        // start 3 and end 0 visit 3, 2 and 1. Equal values visit nothing and return null. A flags
        // value of 0 turns that test off.
        int step = end > start ? 1 : -1;
        View second = null;
        while (index != end) {
            // Every index between start and end must be a valid child index for the layout.
            View child = layout.getChildAt(index);
            int childStart = layout.getChildStart(child);
            int childEnd = layout.getChildEnd(child);
            bounds.BoundFlags candidateContainer = (bounds.BoundFlags) R;
            candidateContainer.parentStart = boundsStart;
            candidateContainer.parentEnd = boundsEnd;
            candidateContainer.childStart = childStart;
            candidateContainer.childEnd = childEnd;
            // a match on the first flags is returned at once
            if (flags1 != 0) {
                candidateContainer.flags = flags1;
                if (candidateContainer.matches()) {
                    return child;
                }
            }
            // a match on the second flags is kept as the fallback
            if (flags2 != 0) {
                candidateContainer.flags = flags2;
                if (candidateContainer.matches()) {
                    // A later match replaces an earlier one, so the fallback is the last match in
                    // scan order. It is returned only when no child matched flags1.
                    second = child;
                }
            }
            index += step;
        }
        return second;
    }

    /**
     * Hands this writer, the logger and the value to the Delegate in R and returns this whatever
     * it writes.
     */
    @Override
    public ObjectWriter u(ILogger logger, Object value) {
        ((bridge.Delegate) R).serialize(this, logger, value);
        return this;
    }

    @Override
    public void x() {
        Q = null;
    }

    /**
     * Meant for instances whose Q is a SparseIntArray, as kinds 5 and 16 set up.
     */
    public void y() {
        ((SparseIntArray) Q).clear();
    }

    /**
     * Failure callback, branching on P like e().
     */
    @Override
    public void z(Throwable throwable) {
        switch (P) {
            case 1:
                // For kind 1, a core.CanceledException cancels the future in R without
                // interrupting it. Any other failure still sets the Completer in Q to null, as
                // success does.
                if (throwable instanceof core.CanceledException) {
                    Preconditions.checkState(null, ((concurrent.CompleterFuture) R).cancel(false));
                } else {
                    Preconditions.checkState(null, ((concurrent.Completer) Q).set(null));
                }
                return;
            case 13:
                {
                    int targets = ((processing.OutConfig) Q).targets;
                    // A CancellationException with targets equal to 2 is logged at debug level.
                    // Every other failure is logged as a warning along with the throwable.
                    if (targets == 2 && throwable instanceof CancellationException) {
                        logging.Logger.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    } else {
                        logging.Logger.warn("SurfaceProcessorNode",
                                "Downstream node failed to provide Surface. Target: " + TargetNames.nameOf(targets),
                                throwable);
                    }
                    return;
                }
            default:
                {
                    int targets = ((processing.OutConfig) Q).targets;
                    if (targets == 2 && throwable instanceof CancellationException) {
                        logging.Logger.debug("DualSurfaceProcessorNode",
                                "Downstream VideoCapture failed to provide Surface.");
                    } else {
                        logging.Logger.warn("DualSurfaceProcessorNode",
                                "Downstream node failed to provide Surface. Target: " + TargetNames.nameOf(targets),
                                throwable);
                    }
                    return;
                }
        }
    }

    public m1_2(int kind, Object target, Object extra) {
        P = kind;
        Q = target;
        R = extra;
    }

    /**
     * Leaves Q and R null, and the boolean is not stored.
     */
    public m1_2(int kind, boolean single) {
        P = kind;
    }

    /**
     * The arguments arrive in a different order from m1_2(int, Object, Object): extra first, then
     * target, then kind.
     */
    public m1_2(Object extra, Object target, int kind, boolean single) {
        P = kind;
        R = extra;
        Q = target;
    }

    public m1_2(com.squareup.wire.m_2 source) {
        P = 18;
        R = new ValueBox();
        Q = source;
        // Runs on every construction of this kind, after Q and R are set.
        Initializer.run();
    }

    public m1_2(String channelId, providers.Provider listener, configs.Settings settings) {
        P = 2;
        R = channelId;
        Q = listener;
    }

    /**
     * Creates an event channel on the messenger with a fixed name and stores it in R. This escapes
     * to the channel through j0 only after P and R are set.
     */
    public m1_2(messaging.BinaryMessenger messenger) {
        P = 7;
        Intrinsics.checkNotNullParameter(messenger, "binaryMessenger");
        com.squareup.wire.m_2 channel =
                new com.squareup.wire.m_2(messenger, "dev.steenbakker.mobile_scanner/scanner/event");
        R = channel;
        channel.j0(this);
    }

    /**
     * Kind 28 backs the ObjectWriter methods: Q is the JSON writer over the given Writer, and R is
     * the Delegate built with maxDepth that u() uses.
     */
    public m1_2(Writer writer, int maxDepth) {
        P = 28;
        Q = new io.sentry.vendor.gson.stream.JsonWriter(writer);
        R = new bridge.Delegate(maxDepth);
    }

    public m1_2(keyboard.InputClient client, bridge.Delegate delegate) {
        P = 24;
        Q = client;
        R = delegate;
        // Changes the delegate passed in, so its target now points back to this instance through a
        // Callback of kind 19.
        delegate.target = new callbacks.Callback(19, this);
    }

    /**
     * Kind 12 backs i(KeyEvent, ...): Q is the delegate whose target is the channel, and R is the
     * combiner.
     */
    public m1_2(bridge.Delegate delegate) {
        P = 12;
        R = new keyboard.CharacterCombiner();
        Q = delegate;
    }

    public m1_2(work.Processor listener) {
        P = 26;
        Q = listener;
        // R is a nested instance of kind 25, which holds a ReentrantLock and a LinkedHashMap.
        R = new m1_2(25);
    }

    /**
     * Kind 5 holds a SparseIntArray and the default table, kind 11 holds two quirk lookups, and
     * kind 16 holds two SparseIntArrays. Any kind not listed, including the 0 used by v(), gets
     * two CopyOnWriteArraySets.
     */
    public m1_2(int kind) {
        P = kind;
        switch (kind) {
            case 5:
                {
                    Q = new SparseIntArray();
                    R = lookup.Table.DEFAULT;
                    return;
                }
            case 11:
                Q = quirks.DeviceQuirks.all.get(
                        ImageCaptureFailedForSpecificCombinationQuirk.class);
                R = quirks.DeviceQuirks.all.get(PreviewGreenTintQuirk.class);
                return;
            case 16:
                Q = new SparseIntArray();
                R = new SparseIntArray();
                return;
            case 25:
                Q = new ReentrantLock();
                R = new LinkedHashMap<>();
                return;
            default:
                Q = new CopyOnWriteArraySet<>();
                R = new CopyOnWriteArraySet<>();
                return;
        }
    }

    /**
     * Kind 22 registers a text input channel; any other kind registers the localization channel.
     * Both channels use the JSON method codec, and each handler is a Delegate that holds this.
     */
    public m1_2(dart.DartExecutor messenger, int kind) {
        P = kind;
        switch (kind) {
            case 22:
                {
                    bridge.Delegate textInputPlugin = new bridge.Delegate(12, this);
                    messaging.MethodChannel textInputChannel = new messaging.MethodChannel(messenger,
                            "flutter/textinput", messaging.JsonMethodCodec.INSTANCE, null);
                    Q = textInputChannel;
                    textInputChannel.setMethodCallHandler(textInputPlugin);
                    return;
                }
            default:
                {
                    bridge.Delegate localizationPlugin = new bridge.Delegate(3, this);
                    messaging.MethodChannel localizationChannel = new messaging.MethodChannel(messenger,
                            "flutter/localization", messaging.JsonMethodCodec.INSTANCE, null);
                    Q = localizationChannel;
                    localizationChannel.setMethodCallHandler(localizationPlugin);
                    return;
                }
        }
    }

    public m1_2(dart.DartExecutor messenger, PackageManager packageManager) {
        P = 21;
        callbacks.Callback processTextPlugin = new callbacks.Callback(13, this);
        Q = packageManager;
        // Uses the standard method codec. The channel is not stored in a field, and the handler is
        // a Callback of kind 13 that holds this.
        new messaging.MethodChannel(messenger, "flutter/processtext", messaging.StandardMethodCodec.INSTANCE, null)
                .setMethodCallHandler(processTextPlugin);
    }

    /**
     * Kind 17 backs B and t: Q is the layout callback, and R is one BoundFlags starting with flags
     * 0.
     */
    public m1_2(bounds.BoundsCallback callback) {
        P = 17;
        Q = callback;
        bounds.BoundFlags flags = new bounds.BoundFlags();
        flags.flags = 0;
        R = flags;
    }

    /**
     * Kind 8 wraps the single animator in a new AnimatorSet held in R, and Q stays null.
     */
    public m1_2(Animator animator) {
        P = 8;
        Q = null;
        AnimatorSet set = new AnimatorSet();
        R = set;
        set.play(animator);
    }

    public m1_2(EditText text) {
        P = 6;
        Q = text;
        emoji.EditTextWatcher watcher = new emoji.EditTextWatcher(text);
        R = watcher;
        text.addTextChangedListener(watcher);
        // lazily create the shared editable factory
        if (emoji.EditableFactory.instance == null) {
            synchronized (emoji.EditableFactory.LOCK) {
                if (emoji.EditableFactory.instance == null) {
                    emoji.EditableFactory factory = new emoji.EditableFactory();
                    try {
                        // Passing false loads the class without initializing it. Any failure
                        // leaves watcherClass unset, and the factory is still published below.
                        emoji.EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher",
                                false, emoji.EditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                        // class not available; leave it unset
                    }
                    emoji.EditableFactory.instance = factory;
                }
            }
        }
        // Every EditText set up this way shares the one factory instance.
        text.setEditableFactory(emoji.EditableFactory.instance);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked exception passes
        // through without a throws clause. This method always throws; callers write "throw
        // rethrow(...)" only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
