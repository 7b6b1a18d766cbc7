/*
 * Robolectric run that starts the local backend and a second local server on port 18081, then
 * builds MainActivity. After a two-second wait it prints every text the decor view shows, draws
 * the view into target/start.png, and stops both servers.
 */
package cc.orange;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.Backend;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import wechat.WeChatStub;

/** The start command (README): starts the stand-ins, opens MainActivity, prints the texts it shows, saves target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = TestSupport.startBackend();
        WeChatStub wechat = WeChatStub.start(18081);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A condition that is never true turns waitFor into a plain two-second wait, giving
        // asynchronous loading time to finish before the texts are read.
        TestSupport.waitFor(() -> false, 2000);
        View root = activity.getWindow().getDecorView();
        System.out.println("MainActivity shows: " + TestSupport.texts(root));
        // NATIVE graphics mode makes draw() render real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
        backend.stop();
        wechat.stop();
    }
}
