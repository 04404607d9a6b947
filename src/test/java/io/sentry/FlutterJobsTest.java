/*
 * Robolectric tests that construct m1_2 around the stub DartExecutor, which records handlers by
 * channel and the messages sent to Dart, and lets a test deliver a message as if it came from
 * Dart. Each test gets its own executor and answers list because JUnit builds a new instance for
 * each test. bytes and text convert UTF-8, and text reads a null reply as null.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The Flutter-side roles of m1_2, driven from a DartExecutor. */
@RunWith(RobolectricTestRunner.class)
public class FlutterJobsTest {
    private final dart.DartExecutor executor = new dart.DartExecutor();
    private final ArrayList answers = new ArrayList<>();

    private static ByteBuffer bytes(String text) {
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String text(Object bytes) {
        // Decoding consumes the buffer's remaining bytes, so a second text call on the same buffer
        // gives an empty string.
        return bytes == null ? null : StandardCharsets.UTF_8.decode((ByteBuffer) bytes).toString();
    }

    /**
     * Each entry is the stub's {channel, message, reply} array for one send.
     */
    private Object[] sent(int index) {
        return (Object[]) executor.sent.get(index);
    }

    @Test
    public void scannerEventsReachDartOnlyWhileListening() {
        m1_2 scanner = new m1_2(executor);
        String channel = "dev.steenbakker.mobile_scanner/scanner/event";
        // The empty method comes before any listen, so the steps cover before, during and after
        // listening; idling the main looper lets anything posted there run before the next step.
        for (String method : new String[] {"", "listen", "cancel"}) {
            executor.deliver(channel, bytes("{\"method\":\"" + method + "\"}"), answers::add);
            scanner.D(Map.of("after", method));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the map sent after listen reaches Dart, once, on the same channel the methods
        // arrived on.
        assertEquals(1, executor.sent.size());
        assertEquals(channel, sent(0)[0]);
        assertEquals("{\"after\":\"listen\"}", text(sent(0)[1]));
    }

    @Test
    public void basicMessageIsAnsweredAndFailuresAnswerNull() {
        // For a message without q, opt returns null, so concat throws NullPointerException inside
        // the handler.
        messaging.MessageHandler handler =
                (message, reply) -> reply.reply(((String) ((JSONObject) message).opt("q")).concat("!"));
        m1_2 receiver = new m1_2(0, handler,
                new channels.MessageChannel(executor, "basic", messaging.JsonMethodCodec.INSTANCE));
        for (String message : new String[] {"{\"q\":\"hi\"}", "{}", "{not json"}) {
            receiver.f(bytes(message), answers::add);
        }
        List texts = (List) answers.stream().map(FlutterJobsTest::text).collect(Collectors.toList());
        // The handler's string comes back JSON-encoded with its quotes; the missing-q case and the
        // malformed message both get null, and each failure leaves one log under the channel's
        // tag.
        assertEquals(Arrays.asList("\"hi!\"", null, null), texts);
        assertEquals(2, ShadowLog.getLogsForTag("BasicMessageChannel#basic").size());
    }

    @Test
    public void platformViewsPairAttachesAsksDropsAndDetaches() {
        io.flutter.plugin.platform.k views = new io.flutter.plugin.platform.k();
        io.flutter.plugin.platform.j_2 overlays = new io.flutter.plugin.platform.j_2();
        views.ids.add(7);
        overlays.ids.add(7);
        // Both controllers start out knowing id 7, so the later answers of b(7) show what each
        // step has changed.
        m1_2 pair = new m1_2(0, views, overlays);
        pair.a(new io.flutter.view.l_2() {});
        assertSame(views.W.a, overlays.U.a);
        assertTrue(pair.b(7));
        assertFalse(overlays.ids.contains(7));
        pair.g(7);
        assertFalse(pair.b(7));
        pair.j();
        assertNull(views.W.a);
        assertNull(overlays.U.a);
    }

    @Test
    public void keyEventGoesToDartAndTheAnswerComesBack() throws Exception {
        bridge.Delegate delegate = new bridge.Delegate(0, null);
        delegate.target = new channels.MessageChannel(executor, "flutter/keyevent", messaging.JsonMethodCodec.INSTANCE);
        m1_2 responder = new m1_2(delegate);
        responder.i(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), answers::add);
        // The first recorded send carries the key-down JSON; its reply object is kept so the test
        // can answer as Dart would.
        JSONObject message = new JSONObject(text(sent(0)[1]));
        assertEquals("keydown", message.getString("type"));
        assertEquals("a", message.getString("character"));
        ((dart.BinaryReply) sent(0)[2]).reply(bytes("{\"handled\":true}"));
        responder.i(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), answers::add);
        ((dart.BinaryReply) sent(1)[2]).reply(null);
        // The test expects an ACTION_MULTIPLE event to be answered false at once and never sent,
        // so sent stays at 2; a null reply from Dart also yields false.
        responder.i(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2), answers::add);
        assertEquals(List.of(true, false, false), answers);
        assertEquals(2, executor.sent.size());
    }

    @Test
    public void deadKeyCombinesWithTheNextCharacter() {
        keyboard.CharacterCombiner combiner = new keyboard.CharacterCombiner();
        // The accent flag marks U+00B4 as a dead key: it is returned as is and held, the next 'e'
        // combines into U+00E9, and the following 'e' stays plain because the held accent has been
        // used.
        assertEquals('\u00b4', (char) combiner.combine(KeyCharacterMap.COMBINING_ACCENT | 0x00b4));
        assertEquals('\u00e9', (char) combiner.combine('e'));
        assertEquals('e', (char) combiner.combine('e'));
    }

    @Test
    public void closedSubscriptionLeavesTheMap() {
        bridge.Subscription subscription = new bridge.Subscription();
        // Two subscriptions are open so the test can see that only the one passed to m1_2 is
        // removed and the other's value 2 stays.
        Map open = new HashMap<>(Map.of(subscription, 1, new bridge.Subscription(), 2));
        new m1_2(0, subscription, new io.sentry.internal.debugmeta.c_2(open, null, 0, false)).l(new bridge.Session());
        assertEquals(List.of(2), new ArrayList<>(open.values()));
    }

    @Test
    public void platformChannelsRegisterTheirHandlers() {
        m1_2 textInput = new m1_2(executor, 22);
        m1_2 localization = new m1_2(executor, 0);
        m1_2 processText = new m1_2(executor, RuntimeEnvironment.getApplication().getPackageManager());
        // Constructing each m1_2 is expected to register its handler on the executor; the stub
        // keeps only the last handler for each channel name.
        Object[][] expected = {{"flutter/textinput", 12, textInput}, {"flutter/localization", 3, localization}};
        for (Object[] channel : expected) {
            bridge.Delegate handler = (bridge.Delegate) executor.handlers.get(channel[0]);
            assertEquals(channel[1], handler.kind);
            assertSame(channel[2], handler.owner);
        }
        // processtext is registered as a Callback rather than a Delegate, so it is checked
        // separately.
        callbacks.Callback processTextHandler = (callbacks.Callback) executor.handlers.get("flutter/processtext");
        assertEquals(13, processTextHandler.kind);
        assertSame(processText, processTextHandler.owner);
    }

    @Test
    public void textInputBindingPointsTheDelegateAtItself() {
        bridge.Delegate delegate = new bridge.Delegate(0, null);
        m1_2 binding = new m1_2(new keyboard.InputClient(), delegate);
        assertEquals(19, ((callbacks.Callback) delegate.target).kind);
        assertSame(binding, ((callbacks.Callback) delegate.target).owner);
    }
}
