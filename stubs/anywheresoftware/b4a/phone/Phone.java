// Stand-in for the tool's runtime Phone library (its LogCat reader).
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class Phone {
    /** Reads the lines the app logs (Common.LogImpl, BA.LogInfo) and raises "<event>_logcatdata"(bytes, length). */
    public static class LogCat {
        private static final ArrayList<LogCat> running = new ArrayList<>();
        private BA ba;
        private String event;

        public void LogCatStart(BA ba, String[] args, String eventName) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul) + "_logcatdata";
            running.add(this);
        }

        public void LogCatStop() { running.remove(this); }

        /** Hands a logged line to every running reader. */
        public static void feed(String line) {
            byte[] b = (line + "\n").getBytes(StandardCharsets.UTF_8);
            for (LogCat c : new ArrayList<>(running)) c.ba.raiseEvent(c, c.event, b, b.length);
        }
    }
}
