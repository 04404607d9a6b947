/*
 * Every call goes through one writer over an in-memory StringWriter, so nothing is printed until
 * writing has finished, and then the whole buffer is printed at once.
 */
package example;

import io.sentry.m1_2;

import java.io.StringWriter;
import java.util.Map;

/** Writes a small object with m1_2 as a JSON object writer and prints it. */
public class JsonExample {
    public static void main(String[] args) {
        StringWriter out = new StringWriter();
        m1_2 writer = new m1_2(out, 5);
        writer.r().F("name").m("sensor \"A\"").F("count").c(3).F("ratio").h(0.5).F("ok").G(true);
        writer.F("tags").u(null, Map.of("unit", "mm"));
        writer.K();
        System.out.println(out);
    }
}
