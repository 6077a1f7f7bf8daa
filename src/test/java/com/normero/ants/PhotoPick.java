package com.normero.ants;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.normero.lib.thirdutils.photo_picker.PhotoPickersActivity;
import com.normero.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPickerActivity;

import static com.normero.ants.AppStart.settle;
import static com.normero.ants.AppStart.tap;
import static com.normero.ants.AppStart.tapText;
import static org.robolectric.Shadows.shadowOf;

/** Picking a picture through the PhotoPicker stand-in, and aiming Qiniu's uploads at a server. */
public class PhotoPick {

    /** Points the real Qiniu SDK's uploads at the server (the system property normero.upload.host). */
    public static void uploadTo(StubServer server) {
        System.setProperty("normero.upload.host", server.getBaseUrl().replaceAll("^http://|/$", ""));
    }

    /** Adds a picture as a person does: taps the view, checks the picture proof.png in the picker, then 完成. */
    public static void pickPicture(Activity screen, String idName) throws IOException {
        pickPictures(screen, idName, "proof.png");
    }

    /** Puts the named pictures (50x50 PNGs) among the device's pictures, taps the view, checks them in the picker, then 完成. */
    public static void pickPictures(Activity screen, String idName, String... names) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            File picture = new File(dir, name);
            ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "png", picture);
            paths.add(picture.getAbsolutePath());
        }
        tap(screen, idName);
        Activity asking = Robolectric.buildActivity(PhotoPickersActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Intent pick = shadowOf(asking).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        ListView pictures = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < pictures.getChildCount(); i++) {
            if (paths.contains(((TextView) pictures.getChildAt(i)).getText().toString())) {
                pictures.performItemClick(pictures.getChildAt(i), i, i);
            }
        }
        tapText(picker, "完成");
        shadowOf(asking).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(500);
    }
}
