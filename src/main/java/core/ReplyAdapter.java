/*
 * Passes an answer from Dart to one of two targets, chosen by kind. target is cast to match the
 * kind, so the kind and target must agree.
 */
package core;

import org.json.JSONObject;

/**
 * Merged reply; kind 16 reads "handled" from Dart's answer and passes it on to the Reply it holds,
 * kind 12 gives it to the ResultCallback it holds.
 */
public final class ReplyAdapter implements messaging.Reply {
    private final int kind;
    private final Object target;

    public ReplyAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void reply(Object reply) {
        // Kind 16 turns anything other than a JSON object with a true "handled" into false. Every
        // other kind casts the reply to Boolean.
        if (kind == 16) {
            ((messaging.Reply) target).reply(reply instanceof JSONObject && ((JSONObject) reply).optBoolean("handled"));
        } else {
            ((keyevents.ResultCallback) target).onResult((Boolean) reply);
        }
    }
}
