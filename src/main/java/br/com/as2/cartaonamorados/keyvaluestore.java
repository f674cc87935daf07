package br.com.as2.cartaonamorados;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class keyvaluestore {
SharedPreferences _prefs = null;
// Values are kept in the SharedPreferences of the given name (dir is not used)
public String  _initialize(BA _ba,String _dir,String _file) throws Exception{
_prefs = _ba.context.getSharedPreferences(_file,android.content.Context.MODE_PRIVATE);
return "";
}
public void Put(String _key,String _value) {
_prefs.edit().putString(_key,_value).commit();
}
public Object Get(String _key,String _default) {
return _prefs.getString(_key,_default);
}
}
