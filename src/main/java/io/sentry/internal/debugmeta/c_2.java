/*
 * Uses P only to name its role. reply encodes an answer and hands it back through the BinaryReply
 * in Q. n feeds each element of Q to a collector. Each method casts Q and R to what its role
 * needs, so calling the wrong one throws at the cast.
 */
package io.sentry.internal.debugmeta;

import io.sentry.m1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged holder; P is the kind. Kind 23 answers a message from Dart: R is the m1_2 that received
 * it and Q the BinaryReply. As a flow, Q holds the values it emits. R may also hold a map, such as
 * the open subscriptions.
 */
public final class c_2 implements messaging.Reply, flow.Flow {
    public final int P;
    public Object Q;
    public Object R;

    public c_2(Object extra, Object target, int kind, boolean single) {
        P = kind;
        R = extra;
        Q = target;
    }

    /** Encodes the answer with the receiving channel's codec and hands the bytes back to Dart. */
    @Override
    public void reply(Object reply) {
        // R's own R field must hold the MessageChannel whose codec encodes this answer.
        channels.MessageChannel channel = (channels.MessageChannel) ((m1_2) R).R;
        ((dart.BinaryReply) Q).reply(((messaging.MessageCodec) channel.codec).encodeMessage(reply));
    }

    /** Emits the values in Q, returning COROUTINE_SUSPENDED at once when the collector suspends. */
    @Override
    public Object n(FlowCollector collector, Continuation continuation) {
        for (Object value : (Iterable) Q) {
            Object result = collector.emit(value, continuation);
            // A suspended emit ends the loop, and this call does not emit any values after it.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
