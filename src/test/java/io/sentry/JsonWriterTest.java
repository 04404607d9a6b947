package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** m1_2 as a JSON object writer (kind 28). */
public class JsonWriterTest {
    private final StringWriter out = new StringWriter();
    private final m1_2 writer = new m1_2(out, 2);

    @Test
    public void writesAnObject() {
        writer.r().F("a").c(1).F("b").m("x\"y").F("c");
        writer.C().K();
        assertEquals("{\"a\":1,\"b\":\"x\\\"y\",\"c\":null}", out.toString());
    }

    @Test
    public void escapesControlAndSeparatorCharacters() {
        writer.r().F("k\\").m("a\nb\t\u0001\u2028").K();
        assertEquals("{\"k\\\\\":\"a\\nb\\t\\u0001\\u2028\"}", out.toString());
    }

    @Test
    public void refusesMisplacedNamesAndValues() {
        writer.r().F("a");
        assertThrows(IllegalStateException.class, () -> writer.F("b"));
        assertThrows(IllegalStateException.class, writer::K);
        StringWriter other = new StringWriter();
        m1_2 second = new m1_2(other, 2);
        second.r().K();
        assertThrows(IllegalStateException.class, second::r);
        second.s(true);
        second.r().K();
        assertEquals("{}{}", other.toString());
        assertThrows(IllegalStateException.class, () -> new m1_2(new StringWriter(), 2).r().c(1));
    }

    @Test
    public void refusesNonFiniteNumbersUnlessLenient() {
        writer.r().F("a");
        assertThrows(IllegalArgumentException.class, () -> writer.d(Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> writer.h(Double.NEGATIVE_INFINITY));
        writer.s(true);
        writer.d(Double.NaN).F("b").h(Double.POSITIVE_INFINITY).K();
        assertEquals("{\"a\":NaN,\"b\":Infinity}", out.toString());
    }

    @Test
    public void growsTheScopeStackForDeepNesting() {
        writer.r();
        for (int i = 0; i < 40; i++) {
            writer.F("n").r();
        }
        for (int i = 0; i < 41; i++) {
            writer.K();
        }
        assertEquals("{" + "\"n\":{".repeat(40) + "}".repeat(41), out.toString());
    }

    @Test
    public void serializesMapsUpToTheDepthAndReportsDeeperOnes() {
        Map inner = new LinkedHashMap<>();
        inner.put("deep", Map.of("x", 1));
        inner.put("flag", true);
        Map outer = new LinkedHashMap<>();
        outer.put("inner", inner);
        outer.put("other", new StringBuilder("text"));
        ArrayList reports = new ArrayList<>();
        writer.u(reports::add, outer);
        assertEquals("{\"inner\":{\"deep\":null,\"flag\":true},\"other\":\"text\"}", out.toString());
        assertEquals(1, reports.size());
    }
}
