/*
 * Lists the device gallery's image albums in a grid. onCreateView inflates the layout.
 * onActivityCreated works out the column count from the screen width, shows a progress dialog and
 * starts a coroutine on the main thread; after one second, that coroutine calls getphotoList,
 * which queries MediaStore. getphotoList puts an "All Pictures" entry first, queryGalleryImage
 * appends one entry per bucket name, setData binds the list to an adapter, and the Camera and
 * WhatsApp Images entries are then moved forward. Every query uses a Context kept in a
 * companion-object field, which onAttach sets and onDetach clears.
 */
package com.melbera.view.photo.load

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbera.R
import com.melbera.model.api.ConstantsNew
import com.melbera.model.photo.GalleryPhotoAlbumNew
import com.melbera.util.ExceptionTrack
import com.melbera.view.photo.AddPhotoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A fragment showing the photo albums of the device gallery in a grid.
 */
class GalleryFolderFragment : Fragment() {
    /**
     * Starts at 3, but onActivityCreated overwrites it before setData reads it, so the grid never
     * has fewer than two columns.
     */
    private var mColumnCount = 3
    private var galleryAlbumAdapterNew: GalleryAlbumAdapterNew? = null
    private lateinit var lvPhotoAlbum: RecyclerView
    /**
     * Created in onActivityCreated, so getphotoList and setData must not run before that method.
     */
    private lateinit var arrayListAlbums: ArrayList<GalleryPhotoAlbumNew>
    private var mParam1: String? = null
    /**
     * A scratch object that both getphotoList and queryGalleryImage reassign on each row they
     * build.
     */
    private var album: GalleryPhotoAlbumNew? = null
    /**
     * Holds every non-null bucket name seen so far, once per image row, so the same name can
     * appear many times; it is used only for membership tests.
     */
    private lateinit var albumName: ArrayList<String>
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var mView: View
    /**
     * The loading coroutine, kept so onDestroyView can cancel a load that has not finished.
     */
    private var handler: Job? = null

    private fun setData() {
        // An empty album list leaves the RecyclerView with no adapter at all.
        if (arrayListAlbums.size > 0) {
            // The adapter is created on the first call only; later calls just refresh the adapter
            // that already exists.
            if (galleryAlbumAdapterNew == null) {
                var isFromRegistration = false

                if (mParam1 != null) {
                    if (mParam1.equals(
                            "FromRegistration",
                            ignoreCase = true
                        )
                    ) {
                        isFromRegistration = true
                    }
                }

                // The layout manager is set only when the inflated root is itself a RecyclerView;
                // lvPhotoAlbum is looked up separately by id.
                if (mView is RecyclerView) {
                    val context = mView.context
                    val view = mView as RecyclerView
                    if (mColumnCount <= 1) {
                        view.layoutManager = LinearLayoutManager(view.context)
                    } else {
                        view.layoutManager = GridLayoutManager(
                            view.context,
                            mColumnCount
                        )
                    }
                }

                galleryAlbumAdapterNew = GalleryAlbumAdapterNew(mcontext!!, arrayListAlbums, isFromRegistration)
                lvPhotoAlbum.adapter = galleryAlbumAdapterNew

            } else {
                galleryAlbumAdapterNew?.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            lvPhotoAlbum = mView.findViewById(R.id.gallery_album_list)

            // Sets the column count so that columns keep a minimum width as the screen gets wider.
            val cellWidthdp = 100
            val cellWidthpx: Float = cellWidthdp * resources.displayMetrics.density

            val metrics = DisplayMetrics()
            (mcontext as AddPhotoActivity?)?.windowManager?.defaultDisplay?.getMetrics(metrics)

            // Truncates to whole cells: for example, a 1080px-wide screen at density 3.0 gives
            // 300px cells, and 1080/300 = 3.6 becomes 3, so 3 / 2 = 1 column, which the check
            // below raises to 2.
            val NoOfCellsInRaw = (metrics.widthPixels / cellWidthpx).toInt()

            // Half as many columns as 100dp cells fit into the screen width, at least two
            mColumnCount = NoOfCellsInRaw / 2
            if (mColumnCount == 0 || mColumnCount == 1) {
                mColumnCount = 2
            }
            arrayListAlbums = ArrayList()
            albumName = ArrayList()

            // Casts the context to AddPhotoActivity; any other host throws, and the catch below
            // only prints the stack trace.
            mProgressDialog = ConstantsNew.setupProgressDialog(mcontext as AddPhotoActivity)
            mProgressDialog.show()
            // The coroutine runs on the main dispatcher, so after the one-second delay the
            // MediaStore queries run on the UI thread while the dialog is showing.
            handler = CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                // The dialog is dismissed whether the load succeeds or fails; the Boolean result
                // changes nothing else.
                if (getphotoList()) {
                    if (mProgressDialog.isShowing) {
                        mProgressDialog.dismiss()
                    }
                } else {
                    if (mProgressDialog.isShowing) {
                        mProgressDialog.dismiss()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var exceptionTrack: ExceptionTrack

    init {
        exceptionTrack = ExceptionTrack.getInstance()

    }

    /**
     * Counts the images whose bucket display name equals album_name, by running a separate query
     * and reading the cursor's row count; the method returns 0 when no rows match or when any
     * exception is thrown.
     */
    private fun photoCountByAlbum(album_name: String): Int {
        var cursor: Cursor? = null
        try {
            cursor = mcontext?.contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", arrayOf(album_name), null
            )

            // The Elvis operator makes a null cursor count as 0.
            if (cursor?.count ?: 0 > 0) {
                val count = cursor!!.count
                cursor.close()
                return count
            }
            cursor!!.close()
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
            if (cursor != null) {
                cursor.close()
            }
            e.printStackTrace()
        }

        return 0
    }


    @SuppressLint("Recycle")
    private fun queryGalleryImage() {

        var cursor: Cursor? = null
        var ImageId: Long
        var path: String?
        var dateTaken: String?
        try {
            val img_request = arrayOf(
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN
            )

            cursor = mcontext?.contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                img_request,
                null,
                null,
                MediaStore.Images.Media._ID + " DESC"
            )

            if (cursor != null && cursor.moveToFirst()) {

                val dataTakenColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN)
                val imgID = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val dataColumn =
                    cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

                var isFromRegistration = false
                if (mParam1 != null) {
                    if (mParam1.equals(
                            "FromRegistration",
                            ignoreCase = true
                        )
                    ) {
                        isFromRegistration = true
                    }
                }
                do {
                    ImageId = cursor.getLong(imgID)
                    path = cursor.getString(dataColumn)
                    dateTaken = cursor.getString(dataTakenColumn)
                    // Rows with no bucket name are skipped and never recorded in albumName.
                    if (path != null) {
                        // A new object is created on every row, but its fields are filled only
                        // when the name is new; for a repeated name, isCheckCamera becomes true
                        // below, so the empty object is never added.
                        album = GalleryPhotoAlbumNew()
                        if (!albumName.contains(path)) {
                            album?.bucketName = path
                            album?.dateTaken = dateTaken
                            album?.totalCount = photoCountByAlbum(path)
                            album?.dataUri =
                                Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    java.lang.Long.toString(ImageId)
                                )
                        }
                        var isCheckCamera = false
                        if (albumName.size > 0) {
                            for (name in albumName) {
                                if (name == path) {
                                    isCheckCamera = true
                                    break
                                }
                            }
                        }

                        // The Camera album is left out when coming from registration
                        if (isFromRegistration) {
                            // The match is case-insensitive, so "camera" is also excluded.
                            if (path.equals("Camera", ignoreCase = true)) {
                                isCheckCamera = true
                            }
                        }

                        if (!isCheckCamera) {
                            if (album != null) {
                                arrayListAlbums.add(album!!)
                            }
                        }
                        albumName.add(path)
                    }

                } while (cursor.moveToNext())

            }

            if (cursor != null) {
                cursor.close()
            }
        } catch (e: Exception) {
            exceptionTrack.TrackLog(e)
        }
    }

    /**
     * Returns false only when an exception escapes the outer try. Failures in the "All Pictures"
     * query are logged but caught inside, so queryGalleryImage still runs.
     */
    fun getphotoList(): Boolean {
        var result = true
        try {
            album = GalleryPhotoAlbumNew()
            try {
                var id: Long = 0
                var cursor: Cursor? = null
                val img_request = arrayOf(MediaStore.Images.Media._ID)
                cursor = mcontext?.contentResolver?.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    img_request,
                    null,
                    null,
                    MediaStore.Images.Media._ID + " DESC"
                )
                if (cursor != null) {
                    if (cursor.count > 0) {
                        // Because the query sorts by _ID descending, the first row holds the
                        // highest image id, and that image becomes the cover.
                        if (cursor.moveToNext()) {
                            id = cursor
                                .getLong(cursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                                )
                        }

                        if (id.toString().length > 0) {
                            album?.bucketName = "All Pictures"
                            album?.dataUri =
                                Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    "$id"
                                )
                            // The total is the count over all external images, not the number of
                            // buckets.
                            album?.totalCount = cursor.count
                        }
                        if (album != null) {
                            // Inserted at index 0, so the per-bucket albums appended later come
                            // after it.
                            arrayListAlbums.add(0, album!!)
                        }
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                exceptionTrack.TrackLog(e)
            }
            queryGalleryImage()

            // The adapter is created or refreshed here, before the reordering loop below changes
            // the list.
            setData()
            // Moves the Camera album to the front and WhatsApp Images to the third place
            var i = 0
            val size = arrayListAlbums.size
            while (i < size) {
                if (arrayListAlbums[i].bucketName.equals("Camera", ignoreCase = true)) {
                    // Inserting at index 0 shifts the original element from i to i+1, so removing
                    // i+1 deletes the old copy and the list size stays equal to size.
                    arrayListAlbums.add(0, arrayListAlbums[i])
                    arrayListAlbums.removeAt(i + 1)
                }
                if (arrayListAlbums[i].bucketName.equals("WhatsApp Images", ignoreCase = true)) {
                    arrayListAlbums.add(2, arrayListAlbums[i])
                    arrayListAlbums.removeAt(i + 1)
                }
                i++

            }
            result = true

        } catch (e: Exception) {
            result = false
            exceptionTrack.TrackLog(e)
        }
        return result
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores the host in a shared static field that every instance uses for queries and
        // dialogs.
        mcontext = context
    }

    override fun onDestroyView() {
        // Cancelling the job stops a load still waiting in its delay; a load already running its
        // queries is not interrupted.
        handler?.cancel()
        handler = null
        // The isInitialized check is needed because onActivityCreated may have thrown before the
        // dialog was created.
        if (this::mProgressDialog.isInitialized && mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        // After this, the queries and the adapter construction in setData cannot use the context.
        mcontext = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mView = inflater.inflate(R.layout.gallery_folder_list_new, container, false)
        return mView
    }

    companion object {
        /**
         * Lives in the companion object, so all instances of the fragment share it, and attaching
         * a second instance replaces the first instance's context.
         */
        private var mcontext: Context? = null
    }
}
