/*
 * Reads and writes the app's settings in the private "ai_walls" preferences file, and each getter
 * has a default used when its key was never written. Boolean setters save with commit, which
 * writes before returning, while the int and string setters use apply, which writes in the
 * background. Each setter opens a fresh editor into the shared editor field.
 */
package com.hd.wallpapers.ai.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.hd.wallpapers.ai.Config;

public class SharedPref {
    SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences("ai_walls", Context.MODE_PRIVATE);
    }

    /**
     * state is unboxed for putBoolean, so passing null throws a NullPointerException; the same
     * holds for the other Boolean setters.
     */
    public  void setNightModeState(Boolean state){
        editor = sharedPreferences.edit();
        editor.putBoolean("NightMode",state);
        editor.commit();
    }
    public  void setDefault(Boolean state){
        editor = sharedPreferences.edit();
        editor.putBoolean("Dafault",state);
        editor.commit();
    }

    public  Boolean loadNightModeState (){
        // Defaults to true, so night mode is on until setNightModeState stores false.
        return sharedPreferences.getBoolean("NightMode",true);
    }

    public Boolean loadAmoled()
    {
        return sharedPreferences.getBoolean("AmoledTheme",false);
    }

    public Integer getDuration()
    {
        return sharedPreferences.getInt("ChangeTime",Config.five_min);
    }

    public void setDuration(int d)
    {
        editor = sharedPreferences.edit();
        editor.putInt("ChangeTime",d);
        // apply returns at once, but a getDuration call right after it still sees the new value
        // because the in-memory map is updated immediately.
        editor.apply();
    }
    public  void setDefaultAmoled(Boolean state){
        editor = sharedPreferences.edit();
        editor.putBoolean("AmoledTheme",state);
        editor.commit();
    }

    public Boolean getYou()
    {
        return sharedPreferences.getBoolean("is_material_you",false);
    }

    public void setYou(Boolean state)
    {
        editor = sharedPreferences.edit();
        editor.putBoolean("is_material_you",state);
        editor.commit();
    }

    public Boolean getSubs()
    {
        Boolean state = sharedPreferences.getBoolean("SubsApp",false);
        return state;
    }

    public  void setSubs(Boolean state){
        editor = sharedPreferences.edit();
        editor.putBoolean("SubsApp",state);
        editor.commit();
    }


    public void setApplyScreen(String state)
    {
        editor = sharedPreferences.edit();
        editor.putString("apply_screen_conf",state);
        editor.apply();
    }

    public String getApplyScreen()
    {
        return sharedPreferences.getString("apply_screen_conf","home_screen_conf");
    }

    public void SetAuto(String auto)
    {
        editor = sharedPreferences.edit();
        editor.putString("check_auto",auto);
        editor.apply();
    }

    public String getAuto()
    {
        return sharedPreferences.getString("check_auto","Off");
    }

    public void SetFont(String font)
    {
        editor = sharedPreferences.edit();
        editor.putString("font_seln",font);
        editor.apply();
    }

    public String getFont()
    {
        return sharedPreferences.getString("font_seln","unisans");
    }

    public  Integer getLoadmore()
    {
        // The default comes from Config.NATIVE_ADS_PER_ITEM, so changing that constant changes the
        // value read before setLoadmore is called.
        return sharedPreferences.getInt("load_more_c",Config.NATIVE_ADS_PER_ITEM);
    }

    public void setLoadmore(int load)
    {
        editor = sharedPreferences.edit();
        editor.putInt("load_more_c",load);
        editor.apply();
    }
}
