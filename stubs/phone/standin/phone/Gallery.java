/*
 * Stand-in for the phone's media store (Android's MediaProvider, which Robolectric lacks): the
 * "media" content provider for MediaStore.Images.Media.EXTERNAL_CONTENT_URI, holding the photos a
 * test or the phone driver puts in. A query gives _id, bucket_id, bucket_display_name, datetaken
 * and _data, newest first, and takes the selection "bucket_display_name=?"; the content URI of
 * each photo (content://media/external/images/media/<id>) opens its file.
 */
package standin.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class Gallery extends ContentProvider {
  private static Application app; // the phone the store was made for (each test has its own)
  private static final List<Object[]> photos = new ArrayList<>();

  /** Puts a copy of the image file into the album and returns its content URI. */
  public static Uri add(String album, String image) throws IOException {
    if (app != RuntimeEnvironment.getApplication()) {
      app = RuntimeEnvironment.getApplication();
      photos.clear();
      Robolectric.buildContentProvider(Gallery.class).create("media");
    }
    File file = new File(app.getExternalFilesDir("DCIM"), album + "_" + (photos.size() + 1) + "_" + Paths.get(image).getFileName());
    Files.copy(Paths.get(image), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    long id = photos.size() + 1;
    photos.add(new Object[] {album.hashCode(), id, album, System.currentTimeMillis(), file.getPath()});
    Uri uri = Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
    shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
      try {
        return new FileInputStream(file);
      } catch (FileNotFoundException e) {
        return null;
      }
    });
    return uri;
  }

  @Override public boolean onCreate() { return true; }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
    String[] all = {"bucket_id", "_id", "bucket_display_name", "datetaken", "_data"};
    MatrixCursor cursor = new MatrixCursor(projection == null ? all : projection);
    for (int i = photos.size() - 1; i >= 0; i--) {
      Object[] p = photos.get(i);
      if (selection != null && !p[2].equals(args[0])) continue;
      Object[] row = new Object[cursor.getColumnCount()];
      for (int c = 0; c < row.length; c++) row[c] = p[java.util.Arrays.asList(all).indexOf(cursor.getColumnName(c))];
      cursor.addRow(row);
    }
    return cursor;
  }

  @Override public String getType(Uri uri) { return "image/*"; }
  @Override public Uri insert(Uri uri, ContentValues values) { return null; }
  @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
  @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
