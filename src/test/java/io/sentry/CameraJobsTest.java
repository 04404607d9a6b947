/*
 * Robolectric tests that construct m1_2 with camera-side arguments and check futures, the hand-off
 * of outputs to single and dual surface processors, failure logs by target, stream spec resolution
 * and quirk lookup. The stream spec tests share the combinations table and the camera fixture:
 * camera "0" with a 1920x1080 active array and PRIVATE sizes 640x480, 1920x1080 and 4000x3000.
 * JUnit builds a new instance for each test, so the initializer refills the table every time, and
 * clearing it in one test leaves the others unaffected.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import concurrent.Completer;
import concurrent.CompleterFuture;
import core.UseCase;
import impl.CaptureType;
import impl.StreamSpec;
import impl.UseCaseConfig;
import processing.OutConfig;
import processing.Output;
import processing.SurfaceProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The camera roles of m1_2. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    @Test
    public void futureCompletesOnceAndOnlyCancelCancels() {
        CompleterFuture future = new CompleterFuture();
        m1_2 callback = new m1_2(1, new Completer(future), future);
        callback.e("value");
        assertNull(future.join());
        assertThrows(IllegalStateException.class, () -> callback.e("again"));
        assertThrows(IllegalStateException.class, () -> callback.z(new core.CanceledException()));
        // Each outcome needs a new future because the first is already complete; the test expects
        // only a CanceledException to cancel, while a RuntimeException leaves a future that joins
        // to null.
        CompleterFuture canceled = new CompleterFuture();
        new m1_2(1, new Completer(canceled), canceled).z(new core.CanceledException());
        assertTrue(canceled.isCancelled());
        CompleterFuture failed = new CompleterFuture();
        new m1_2(1, new Completer(failed), failed).z(new RuntimeException("lost"));
        assertNull(failed.join());
    }

    @Test
    public void outputReachesTheProcessorUnlessReleasedOrRejected() {
        SurfaceProcessor single = new SurfaceProcessor();
        dualprocessing.DualSurfaceProcessor dual = new dualprocessing.DualSurfaceProcessor();
        Output output = new Output();
        new m1_2(13, new OutConfig(1), new com.squareup.wire.m_2(single)).e(output);
        new m1_2(14, new OutConfig(1), new holders.Holder(dual)).e(output);
        assertEquals(List.of(output), single.outputs);
        assertEquals(List.of(output), dual.outputs);
        assertFalse(output.closed);
        // This processor runs the rejection callback instead of the task, so the output never
        // reaches outputs and the test expects it to be closed.
        SurfaceProcessor rejecting = new SurfaceProcessor() {
            @Override
            public void execute(Runnable task, Runnable onRejected) {
                onRejected.run();
            }
        };
        Output rejected = new Output();
        new m1_2(13, new OutConfig(1), new com.squareup.wire.m_2(rejecting)).e(rejected);
        assertTrue(rejected.closed && rejecting.outputs.isEmpty());
        // The same output, still open after its first hand-off, now goes to a processor marked
        // released, and the test expects it to be closed rather than delivered.
        single.released.set(true);
        new m1_2(13, new OutConfig(1), new com.squareup.wire.m_2(single)).e(output);
        assertTrue(output.closed);
    }

    @Test
    public void failedSurfaceIsLoggedByTarget() {
        // Under TargetNames' bit naming, target 2 is VideoCapture and 6 is
        // VideoCapture|ImageCapture; the single node is expected to log at DEBUG and the dual one
        // at WARN, each under its own tag.
        new m1_2(13, new OutConfig(2), null).z(new CancellationException());
        new m1_2(14, new OutConfig(6), null).z(new CancellationException());
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0).type);
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("DualSurfaceProcessorNode").get(0);
        assertEquals(Log.WARN, warning.type);
        assertTrue(warning.msg.endsWith("Target: VideoCapture|ImageCapture"));
    }

    private final camera2.SupportedCombinations combinations = new camera2.SupportedCombinations();
    private final impl.CameraInfo camera = new impl.CameraInfo(new impl.CameraInfoSource("0", new Rect(0, 0, 1920, 1080),
            Map.of(ImageFormat.PRIVATE, List.of(new Size(640, 480), new Size(1920, 1080), new Size(4000, 3000)))));

    {
        combinations.byCameraId.put("0", new camera2.SurfaceCombination(
                new impl.SizeDefinition(new Size(1920, 1080), new Size(4000, 3000)), 30));
    }

    /**
     * Builds a new m1_2 on every call over the shared combinations field, so clearing that table
     * affects every later resolve in the same test.
     */
    private streams.StreamSpecResult resolve(List newUseCases, List attachedUseCases) {
        return new m1_2(0, new camera2.UseCaseConfigFactory(), combinations).p(0, camera,
                new ArrayList<>(newUseCases), new ArrayList<>(attachedUseCases), new impl.CameraConfig(),
                new Range<>(0, 0), false);
    }

    private static UseCase useCase(int format, Size attachedResolution) {
        UseCase useCase = new UseCase(new UseCaseConfig(format, CaptureType.PREVIEW, 0));
        // A null resolution leaves the use case unattached; otherwise it carries a spec with only
        // its resolution set. Every use case here is a PREVIEW with stream mode 0.
        useCase.attachedStreamSpec = attachedResolution == null ? null : new StreamSpec(attachedResolution, null, null);
        return useCase;
    }

    @Test
    public void streamSpecsForAttachedAndNewUseCases() {
        UseCase preview = useCase(ImageFormat.PRIVATE, new Size(640, 480));
        StreamSpec kept = preview.attachedStreamSpec;
        streams.StreamSpecResult alone = resolve(List.of(), List.of(preview));
        // Alone, the attached preview keeps its very spec object and the limit stays at
        // Integer.MAX_VALUE, not the table's 30.
        assertSame(kept, alone.specs().get(preview));
        assertEquals(Integer.MAX_VALUE, alone.limit());
        UseCase added = useCase(ImageFormat.PRIVATE, null);
        streams.StreamSpecResult both = resolve(List.of(added), List.of(preview));
        // The stub suggests the largest size it is given, so expecting 1920x1080 rather than
        // 4000x3000 means the larger size never reaches it.
        assertEquals(new Size(1920, 1080), ((StreamSpec) both.specs().get(added)).resolution);
        // Once a new use case joins, the stub builds a new spec for each attached surface, so the
        // preview gets another object at the same resolution and the limit becomes the table's 30.
        assertNotSame(kept, both.specs().get(preview));
        assertEquals(kept.resolution, ((StreamSpec) both.specs().get(preview)).resolution);
        assertEquals(30, both.limit());
    }

    @Test
    public void streamSpecErrors() {
        // The fixture lists sizes only for ImageFormat.PRIVATE, so no JPEG use case in this test
        // has a size on offer.
        UseCase jpeg = useCase(ImageFormat.JPEG, null);
        assertThrows(IllegalArgumentException.class, () -> resolve(List.of(), List.of(jpeg)));
        UseCase noResolution = useCase(ImageFormat.PRIVATE, new Size(1, 1));
        noResolution.attachedStreamSpec = new StreamSpec(null, null, null);
        assertThrows(IllegalArgumentException.class, () -> resolve(List.of(), List.of(noResolution)));
        // The expected text is Kotlin's default requireNotNull message.
        assertEquals("Required value was null.",
                assertThrows(IllegalArgumentException.class, () -> resolve(List.of(jpeg), List.of())).getMessage());
        // Clearing the table comes last among the resolve checks because every later resolve in
        // this test would also meet the missing camera.
        combinations.byCameraId.clear();
        assertEquals("No such camera id in supported combination list: 0", assertThrows(IllegalArgumentException.class,
                () -> resolve(List.of(), List.of(useCase(ImageFormat.PRIVATE, new Size(1, 1))))).getMessage());
        // Built directly with a null table, which resolve cannot pass, and expected to fail with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new m1_2(0, new camera2.UseCaseConfigFactory(), null).p(0, camera,
                new ArrayList<>(List.of(jpeg)), new ArrayList<>(), new impl.CameraConfig(), new Range<>(0, 0), false));
    }

    @Test
    public void deviceQuirksArePickedFromTheTable() {
        Object quirk = new ImageCaptureFailedForSpecificCombinationQuirk();
        // DeviceQuirks.all is static and shared, so the quirk is removed right after construction;
        // the assertions that follow show it was taken when m1_2(11) was built.
        quirks.DeviceQuirks.all.put(ImageCaptureFailedForSpecificCombinationQuirk.class, quirk);
        m1_2 picked = new m1_2(11);
        quirks.DeviceQuirks.all.clear();
        assertSame(quirk, picked.Q);
        assertNull(picked.R);
    }
}
