/*
 * Opens an Android SharedPreferences file and gives typed read, write and delete access to it. The
 * no-argument factory opens the file named after the app package, and the keyed factory opens a
 * file with the given name. Each factory call builds a new wrapper whose final fields are the only
 * state its methods use. The static fields are overwritten by every construction.
 */
package com.melbera.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.melbera.util.MmatchApplication;

public class SharedDataFile {

    /**
     * Static, so each construction of the default-file wrapper replaces these for all wrappers;
     * the instance methods never read them.
     */
    private static SharedPreferences sharedPreferences ;
    private static SharedPreferences.Editor editor ;

    private static SharedPreferences pref_file_sharedpref;
    private static SharedPreferences.Editor pref_file_editor;


    /**
     * Assigned only by the no-argument constructor; the factories build a new object on every call
     * regardless.
     */
    private static SharedDataFile instance;

    /**
     * Per-object handles that delete, getPref and savePref act on, fixed at construction.
     */
    private final SharedPreferences filePrefs;
    private final SharedPreferences.Editor fileEditor;

    private SharedDataFile(){
        instance = this;
        sharedPreferences = MmatchApplication.getContext().getSharedPreferences(MmatchApplication.getContext().getPackageName()
                , Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The editor has no pending changes yet, so this apply writes nothing.
        editor.apply();
        filePrefs = sharedPreferences;
        fileEditor = editor;
    }

    private SharedDataFile(String key){
        pref_file_sharedpref = MmatchApplication.getContext().getSharedPreferences(key
                , Context.MODE_PRIVATE);
        pref_file_editor = pref_file_sharedpref.edit();
        pref_file_editor.apply();
        filePrefs = pref_file_sharedpref;
        fileEditor = pref_file_editor;
    }

    // returns a handle to the app's default SharedPreferences file
    public static SharedDataFile sharedDataContext(){
        // Android hands back the same SharedPreferences instance for the same file name, so
        // repeated calls see each other's committed writes.
        return new SharedDataFile();
    }
    public static SharedDataFile sharedDataContextFile(String prefKey){
        return new SharedDataFile(prefKey);
    }

    //----------------working with shared pref file---------------
    public void delete(String key){
        // A null or absent key returns early, so no commit is issued.
        if (key == null || !filePrefs.contains(key))
            return;
        fileEditor.remove(key).commit();
    }

    /**
     * Looks the key up in the getAll snapshot and returns the stored value in its stored type, for
     * example an Integer saved by savePref. The default is returned only when the key is missing.
     * Callers that cast the result, such as (String), fail with ClassCastException if the key
     * holds another type.
     */
    public <T> Object getPref(String key, T defaultVal){
        Object val;
        val = filePrefs.getAll().get(key);
        if (val == null){
            return defaultVal;
        } else {
            return val;
        }
    }

    public void savePref(String key, Object value){
        // Removing first lets a key change type, for example from Integer to String; delete
        // commits on its own, so a replace costs two synchronous writes.
        delete(key);
        if(value instanceof Boolean){
            fileEditor.putBoolean(key, ((Boolean) value).booleanValue());
        }else if(value instanceof Integer){
            fileEditor.putInt(key, ((Integer) value).intValue());
        }else if(value instanceof Float){
            fileEditor.putFloat(key, ((Float) value).floatValue());
        }else if(value instanceof Long){
            fileEditor.putLong(key, ((Long) value).longValue());
        }else if(value instanceof String){
            fileEditor.putString(key, ((String) value));
        }else if(value instanceof Enum){
            fileEditor.putString(key, value.toString());
        }else if(value != null){
            throw new RuntimeException("Attempting to save non-primitive preference");
        }

        fileEditor.commit();
    }

}
