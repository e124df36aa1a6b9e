/*
 * Re-exports string resource ids for the face-alignment prompt, camera-permission denial, generic
 * error and not-authorized messages as constants.
 */
package co.quarofen.livenesscheck;

public final class StringIds {
    public static final int invoid_align_face_in_circle = R.string.invoid_align_face_in_circle;

    public static final int invoid_camera_permission_denied = R.string.invoid_camera_permission_denied;

    public static final int invoid_error = R.string.invoid_error;

    public static final int invoid_not_authorized = R.string.invoid_not_authorized;
}
