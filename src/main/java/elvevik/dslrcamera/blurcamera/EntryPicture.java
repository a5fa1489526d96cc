package elvevik.dslrcamera.blurcamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * What the crop, rotate and adjust screens share: the picture as the editor shows it on entry
 * (prefs "filepath", turned 90 degrees when "comefrom" is 1), and a way to hand a picture back to
 * the editor Base64-encoded, as editor_activity.decodeBase64Bitmap reads it.
 */
final class EntryPicture {
    private EntryPicture() {
    }

    static Bitmap load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Bitmap picture = BitmapFactory.decodeFile(prefs.getString("filepath", ""));
        return prefs.getInt("comefrom", 0) == 1 ? turn(picture, 90) : picture;
    }

    /** Turns clockwise by the given degrees. */
    static Bitmap turn(Bitmap picture, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
    }

    static void storeBase64(Context context, String key, Bitmap picture) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT)).commit();
    }
}
