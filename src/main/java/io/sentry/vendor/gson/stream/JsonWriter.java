/*
 * Writes JSON text to P in pieces. A name waits in V until the next value; z writes it with any
 * comma, and a adds the colon or checks the top level. c pops a scope and writes its bracket. The
 * codes in Q must move in step with the text, or the nesting checks throw.
 */
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * The state of a JSON text being written to {@link #P}. Q is the scope stack and R its depth: 6 and
 * 7 are an empty and a non-empty document, 3 and 5 an empty and a non-empty object, 4 an object
 * whose name is written and whose value is not yet.
 */
public final class JsonWriter {
    public final Writer P;
    public int[] Q = new int[32];
    public int R;
    public boolean U;
    public String V;

    public JsonWriter(Writer out) {
        P = out;
        // The stack starts with one empty-document scope, so R is 1 before anything is written.
        Q[R++] = 6;
    }

    /** Writes the pending name, with a comma before it when the object already has a member. */
    public void z() {
        if (V == null) {
            return;
        }
        // Scope 4 means a name is already waiting for its value, so a second name throws as well.
        int scope = Q[R - 1];
        if (scope == 5) {
            write(",");
        } else if (scope != 3) {
            throw new IllegalStateException("Nesting problem.");
        }
        // Marked 4 so that a() writes the colon before the value.
        Q[R - 1] = 4;
        u(V);
        V = null;
    }

    /** Readies a value: a colon after a name, and only one top-level value unless lenient. */
    public void a() {
        switch (Q[R - 1]) {
            case 7:
                // With U set, several top-level values may follow one another.
                if (!U) {
                    throw new IllegalStateException("JSON must have only one top-level value.");
                }
                // fall through
            case 6:
                Q[R - 1] = 7;
                return;
            case 4:
                write(":");
                // Set back to 5 so the next name is preceded by a comma.
                Q[R - 1] = 5;
                return;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    public void o() {
        // A pending name is written first, so null can serve as a member value.
        z();
        a();
        write("null");
    }

    /** Closes the innermost scope, which must be {@code empty} or {@code nonempty}, with {@code close}. */
    public void c(int empty, int nonempty, char close) {
        int scope = Q[R - 1];
        if (scope != empty && scope != nonempty) {
            throw new IllegalStateException("Nesting problem.");
        }
        // Closing while a name is pending throws, since that name would have no value.
        if (V != null) {
            throw new IllegalStateException("Dangling name: " + V);
        }
        R--;
        write(String.valueOf(close));
    }

    /** Writes {@code value} as a quoted JSON string. */
    public void u(String value) {
        StringBuilder text = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '"' || ch == '\\') {
                text.append('\\').append(ch);
            } else if (ch == '\n') {
                text.append("\\n");
            } else if (ch == '\r') {
                text.append("\\r");
            } else if (ch == '\t') {
                text.append("\\t");
            } else if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
                text.append(String.format("\\u%04x", (int) ch));
            } else {
                text.append(ch);
            }
        }
        write(text.append('"').toString());
    }

    private void write(String text) {
        try {
            P.write(text);
        } catch (IOException e) {
            // The IOException is wrapped so callers need not declare it.
            throw new UncheckedIOException(e);
        }
    }
}
