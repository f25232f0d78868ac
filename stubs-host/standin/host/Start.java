// Stands in for the phone and its launcher: runs the app under Robolectric against the backend
// stand-in (see com.dalnora.pack.Host), lets it run for -Dstart.seconds (default 15), then prints
// the texts on screen and writes target/start.png. Not a test: started by main() through JUnitCore.
// It taps nothing unless -Dstart.tap names texts to tap, e.g. 立即领取 for the level-1 guide dialog.
package standin.host;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalnora.pack.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void startBackend() {
        Host.backend(); // before the application, whose launch requests go to it
    }

    public static void main(String[] args) {
        // As in the tests (pom.xml's surefire argLine): Robolectric instruments the android-all jar itself.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity activity = Host.launch(6000);
        // The user's finger, only when asked: each text of -Dstart.tap (comma-separated) is tapped once it shows.
        String[] taps = System.getProperty("start.tap", "").split(",");
        int next = 0;
        for (long t = Long.getLong("start.seconds", 15) * 1000; t > 0; t -= 100) {
            View target = next < taps.length && !taps[next].isEmpty() ? Host.find(taps[next]) : null;
            if (target != null) {
                target.performClick();
                next++;
            }
            Host.run(100);
        }
        System.out.println("---- " + activity.getClass().getSimpleName() + " ----");
        System.out.print(Host.texts());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : Host.dialogs()) {
            View v = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((decor.getWidth() - v.getWidth()) / 2f, (decor.getHeight() - v.getHeight()) / 2f);
            v.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
