/*
 * Wraps one private SharedPreferences file named MyPreference with typed getters and setters, and
 * each setter commits synchronously before it returns. The three integer getters differ only in
 * the default they return for a missing key: 11447, 8687 and 4677, the starting counts used by
 * MainActivity.
 */
package com.melnoria.voteforrammandir;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    private static final String PREF_NAME = "MyPreference";
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    public Preference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is kept for the object's whole life and reused by every setter.
        // clearPreference commits the removal of every key in the file.
        editor = pref.edit();
    }

    public void setBoolean(String kName, Boolean kValue) {
        editor.putBoolean(kName, kValue);
        editor.commit();
    }

    public Boolean getBoolean(String kName) {
        return pref.getBoolean(kName, false);
    }

    public void setInteger(String kName, Integer kValue) {
        editor.putInt(kName, kValue);
        editor.commit();
    }

    /**
     * The default is returned only while the key has never been written; once a value is saved,
     * that value is returned.
     */
    public Integer getInteger1(String kName) {
        return pref.getInt(kName, 11447);
    }
    public Integer getInteger2(String kName) {
        return pref.getInt(kName, 8687);
    }
    public Integer getInteger3(String kName) {
        return pref.getInt(kName, 4677);
    }

    public void setString(String kName, String kValue) {
        editor.putString(kName, kValue);
        editor.commit();
    }

    public String getString(String kName) {
        return pref.getString(kName, null);
    }

    public void setLong(String kName, long kValue) {
        editor.putLong(kName, kValue);
        editor.commit();
    }

    public long getLong(String kName) {
        return pref.getLong(kName, 0);
    }

    public void clearPreference() {
        editor.clear();
        editor.commit();
    }
}
