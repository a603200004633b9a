// The start command's run (./start): under Robolectric, the app's host here, it launches the app against the
// stand-in server, plays the actions given in the system property "actions" (one a line) and prints after each the
// activity, the visible texts, a dialog or popup window, the toasts, what the app had spoken, and the requests the app
// sent, with a PNG of the screen.
package standin;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        Host host = new Host();
        try {
            host.launch();
            report(host, "start");
            for (String action : System.getProperty("actions", "").split("\n")) {
                if (!action.trim().isEmpty()) {
                    host.play(action.trim());
                    report(host, action.trim());
                }
            }
        } finally {
            host.close();
        }
    }

    private static int step;

    private static void report(Host host, String action) throws Exception {
        System.out.println("== " + (++step) + ". " + action + " -> " + host.current().getClass().getName()
                + (host.current().isFinishing() ? " (finishing)" : ""));
        System.out.println("  texts: " + String.join(" | ", host.textsOnScreen()));
        List<String> dialog = host.dialog();
        if (dialog != null) System.out.println("  dialog: " + String.join(" | ", dialog));
        for (String toast : host.toasts()) System.out.println("  toast: " + toast);
        for (String said : host.spoken()) System.out.println("  speak: " + said);
        for (String line : host.server().takeLog()) System.out.println("  request: " + line);
        File screen = host.screenshot();
        if (screen != null) System.out.println("  screen: " + screen);
    }
}
