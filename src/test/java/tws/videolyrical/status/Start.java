/*
 * Runs the app's launch activity under native graphics on a fixed 360×640 dp xhdpi screen, so its
 * views are laid out and drawn to real pixels, and prints the title and each category button's
 * content description beside the saved picture.
 */
package tws.videolyrical.status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import videofeed.FeedServer;

/**
 * The start, run by "mvn -q test -Dtest=Start": Robolectric is the host. It asks the package manager
 * for the app's launch intent, creates that activity through it, prints what the home screen shows
 * and saves a picture of it as target/home.png. The feed server's replacement runs behind it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        FeedServer.start(new File("stubs/videofeed"));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Takes the class from the intent instead of naming it, so the picture shows whichever
        // activity the manifest marks as launcher.
        Class<? extends Activity> home = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(home, launch).setup().get();

        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (int id : new int[]{R.id.btnspecial, R.id.btnlovesong, R.id.btnsadsong, R.id.btnromanticsong, R.id.btnfunnysong, R.id.btncutesong}) {
            System.out.println("Button: " + activity.findViewById(id).getContentDescription());
        }
        View screen = activity.getWindow().getDecorView();
        // At xhdpi's factor of 2 the configured screen is 720×1280 pixels, which sets the decor
        // view's size and so this bitmap's.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/home.png");
    }
}
